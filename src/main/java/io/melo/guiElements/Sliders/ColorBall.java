/*
 * Holds a bitmap decoded from a drawable resource with its position, and gives the center,
 * distance and hit tests used to drag it as a slider knob. Position is stored as the top-left
 * corner coordX, coordY, and the center methods add or subtract half the bitmap size. Because both
 * directions use the same integer half, setCenter followed by getCenterX returns the same x.
 */
package io.melo.guiElements.Sliders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;

import io.melo.dataManager.DrawableManager;

public class ColorBall {
	private Bitmap img;
	public boolean active = false;
	public int coordX = 0, coordY = 0;

	public ColorBall(Context context, DrawableManager.MyDrawable rd, Point cc) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		if (img == null) {
			img = BitmapFactory.decodeResource(context.getResources(),
					rd.getResId());
		}

		coordX = cc.x;
		coordY = cc.y;

		active = false;
	}

	public Bitmap getBitmap() {
		return img;
	}

	public int getWidth() {
		return img.getWidth();
	}

	public int getHeight() {
		return img.getHeight();
	}

	public int getCenterX() {
		return coordX + img.getWidth() / 2;
	}

	public int getCenterY() {
		return coordY + img.getHeight() / 2;
	}

	public void setCenter(Point cc) {
		coordX = cc.x - img.getWidth() / 2;
		coordY = cc.y - img.getHeight() / 2;
	}

	/**
	 * Measures from the top-left corner coordX, coordY, not from the center.
	 */
	public int getDistance(int x, int y) {
		return (int) (Math.sqrt((coordX - x) * (coordX - x) + (coordY - y)
				* (coordY - y)));
	}

	public int getR() {
		return (img.getWidth() + img.getHeight()) / 2;
	}

	public boolean cirlceHavePoint(int x, int y) {
		int cx = getCenterX();
		int cy = getCenterY();
		return (Math.sqrt((cx - x) * (cx - x) + (cy - y) * (cy - y)) < getR());
	}

	/**
	 * Both edges are inclusive, so a point exactly at coordX plus the width still counts as
	 * inside.
	 */
	public boolean recteHavePoint(int x, int y) {
		boolean xr = false, yr = false;
		if (x >= coordX && x <= coordX + img.getWidth())
			xr = true;
		if (y >= coordY && y <= coordY + img.getHeight())
			yr = true;

		return (xr && yr);
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(getBitmap(), coordX, coordY, null);
	}

}
