/*
 * Builds a volume slider from two three-part bars and a draggable knob, and keeps the level only
 * as the knob's x position. init creates the parts and sizes the view. onDraw shows one bar left
 * of the knob center and the other to its right. Dragging the knob reports a percent through
 * OnChangedValue, which getVomumePercent derives back from that position.
 */
package io.melo.guiElements.Sliders;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import io.melo.dataManager.DrawableManager;

public class VolumeSlider extends RelativeLayout {

	public interface OnChangedValue {
		public void onValue(int persent);
	}

	private OnChangedValue changedAction;

	private ColorBall ball = null;
	private ThreeSegBar bar_light = null, bar_dark = null;
	private int height = 0, width = 0;

	public VolumeSlider(Context context) {
		super(context);
	}

	public VolumeSlider(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
	}

	public VolumeSlider(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Only this constructor runs init; with the others, init must be called before the view draws
	 * or takes touches, since ball and the bars stay null until then.
	 */
	public VolumeSlider(Context context, OnChangedValue a, int cur, int w) {
		super(context);
		init(context, a, cur, w);
	}

	final int offX = 15;

	public void init(Context context, OnChangedValue a, int cur, int w) {

		changedAction = a;

		if (cur < 0)
			cur = 0;
		if (cur > 100)
			cur = 100;

		Bitmap m = BitmapFactory
				.decodeResource(context.getResources(),
						DrawableManager.volume_slider_light_m.getResId());
		// Width is rounded up past w to a whole number of middle tiles: w 100 with a 15-wide tile
		// gives 7 tiles, or 105, and an exact multiple such as 90 still gains a tile, also giving
		// 105.
		width = ((w / m.getWidth()) + 1) * m.getWidth();

		bar_light = new ThreeSegBar(context, new Point(0, 0), width);
		bar_light.setDrawable(DrawableManager.volume_slider_light_l, // bar_left
				DrawableManager.volume_slider_light_m, // bar_middle
				DrawableManager.volume_slider_light_r// bar_right
				);

		bar_dark = new ThreeSegBar(context, new Point(0, 0), width);
		bar_dark.setDrawable(DrawableManager.volume_slider_dark_l, // bar_left
				DrawableManager.volume_slider_dark_m, // bar_middle
				DrawableManager.volume_slider_dark_r// bar_right
				);

		ball = new ColorBall(context, DrawableManager.volume_slider, new Point(
				0, 0));

		height = (bar_light.getHeight() > ball.getHeight()) ? bar_light
				.getHeight() : ball.getHeight();

		bar_light.setCenter(new Point(bar_light.getWidth() / 2, height / 2));
		bar_dark.setCenter(new Point(bar_light.getWidth() / 2, height / 2));

		// Knob travel is width minus knob width, scaled by cur: width 105, knob 25 and cur 50 put
		// the center at 12 + 80 * 50 / 100 = 52.
		ball.setCenter(new Point(ball.getWidth()
				/ 2
				+ (width - ball.getWidth()) * cur / 100, height / 2));

		setFocusable(true);

		LayoutParams params = new LayoutParams(width, height);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		this.setLayoutParams(params);

		this.setWillNotDraw(false);
		this.invalidate();
	}

	public void setAction(OnChangedValue a) {
		changedAction = a;
	}

	public void setVolume(int v) {
		ball.setCenter(new Point(ball.getWidth()
				/ 2
				+ ((width - ball.getWidth()) * v) / 100, height / 2));

		// changedAction must already be set by init or setAction before this call.
		changedAction.onValue(this.getVomumePercent());

		this.setWillNotDraw(false);
		this.invalidate();
	}

	RectF rectF;

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.LTGRAY);

		// Each DIFFERENCE clip holds only for the bar drawn under it; restore gives the next draw
		// the whole view again.
		canvas.save();
		// DIFFERENCE removes the area right of the knob center, so bar_dark shows only to its
		// left; the next clip does the reverse for bar_light.
		canvas.clipRect(ball.getCenterX(), 0, width, this.getHeight(),
				Region.Op.DIFFERENCE);

		bar_dark.draw(canvas);
		canvas.restore();
		canvas.save();
		canvas.clipRect(0, 0, ball.getCenterX(), height, Region.Op.DIFFERENCE);

		bar_light.draw(canvas);
		canvas.restore();
		ball.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int eventaction = event.getAction();

		int X = (int) event.getX();
		int Y = (int) event.getY();

		switch (eventaction) {

		case MotionEvent.ACTION_DOWN:
			ball.active = false;
			// Only a press inside the knob's rectangle arms dragging; a press elsewhere leaves the
			// knob where it is.
			if (ball.recteHavePoint(X, Y))
				ball.active = true;
			break;

		case MotionEvent.ACTION_MOVE:
			if (ball.active) {
				// X is held between half the knob width and width minus half the knob width.
				if (X < ball.getWidth() / 2)
					X = ball.getWidth() / 2;
				if (X > -ball.getWidth() / 2 + width)
					X = -ball.getWidth() / 2 + width;
				ball.setCenter(new Point(X, height / 2));
			}
			if (ball.active)
				changedAction.onValue(this.getVomumePercent());
			break;

		case MotionEvent.ACTION_UP:
			ball.active = false;
			break;
		}

		invalidate();
		return true;
	}

	public int getVomumePercent() {
		// Inverts the placement done in init: center 52, knob 25 and width 105 give (52 - 12) *
		// 100 / 80 = 50.
		return (ball.getCenterX() - ball.getWidth() / 2) * 100
				/ (width - ball.getWidth());
	}
}
