/*
 * Draws a horizontal bar of a given width from three bitmaps: a left cap, a middle piece repeated
 * across the span, and a right cap. setDrawable must run before getHeight, setCenter or draw,
 * since those read the bitmaps. The height comes from the middle piece only.
 */
package io.melo.guiElements.Sliders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;

import io.melo.dataManager.DrawableManager;

public class ThreeSegBar {
	private Bitmap left_img, mid_img, right_img;
	public int coordX = 0, coordY = 0;
	private int width = 0;

	Context context;

	public ThreeSegBar(Context context, Point cc, int w) {
		this.context=context;
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		coordX = cc.x;
		coordY = cc.y;
		width = w;

	}

	public void setDrawable(DrawableManager.MyDrawable l, DrawableManager.MyDrawable m,
			DrawableManager.MyDrawable r) {
		left_img = BitmapFactory.decodeResource(context.getResources(),
				l.getResId());

		mid_img = BitmapFactory.decodeResource(context.getResources(),
				m.getResId());

		right_img = BitmapFactory.decodeResource(context.getResources(),
				r.getResId());

	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return mid_img.getHeight();
	}

	public int getCenterX() {
		return coordX + getWidth() / 2;
	}

	public int getCenterY() {
		return coordY + getHeight() / 2;
	}

	public void setCenter(Point cc) {
		coordX = cc.x - getWidth() / 2;
		coordY = cc.y - getHeight() / 2;
	}

	/**
	 * Measures from the top-left corner, not from the center.
	 */
	public int getDistance(int x, int y) {
		return (int) (Math.sqrt((coordX - x) * (coordX - x) + (coordY - y)
				* (coordY - y)));
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(left_img, coordX, coordY, null);
		// end_m is the span left for middle tiles: with coordX 0, width 100, both caps 10 wide and
		// a 15-wide middle, it is 80. Tiles then start at 10, 25, 40, 55, 70 and 85, the loop
		// stops at 100, and the right cap is drawn there.
		int end_m = width - left_img.getWidth() - right_img.getWidth();

		int i = coordX + left_img.getWidth();
		for (; i < coordX + end_m
				+ left_img.getWidth(); i += mid_img.getWidth()) {
			canvas.drawBitmap(mid_img, i, coordY, null);
		}
		// right piece goes right after the last tiled middle piece
		canvas.drawBitmap(right_img, i,
				coordY, null);
	}

}
