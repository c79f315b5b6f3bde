/*
 * Turns a horizontal progress bar into a touch slider: each down or move event maps the touch x to
 * a progress value, sets it, and reports it to the listener when one is set.
 */
package io.melo.guiElements.Sliders;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

public class HorizontalSlider extends ProgressBar {

	public interface OnProgressChangeListener {
		void onProgressChanged(View view, int progress);
	}

	private OnProgressChangeListener listener;

	public HorizontalSlider(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public HorizontalSlider(Context context, AttributeSet attrs) {
		// Uses the platform horizontal progress bar style as the default style attribute.
		super(context, attrs, android.R.attr.progressBarStyleHorizontal);
	}

	public HorizontalSlider(Context context) {
		super(context);
	}
	
	public void setOnProgressChangeListener(OnProgressChangeListener value) {
		this.listener = value;
	}

	private static int padding = 2;

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_MOVE) {
			// Padding of 2 comes off both ends: with a 204-wide view, max 100 and x 102, position
			// 100 over width 200 gives progress 50.
			float position = event.getX() - padding;
			float width = getWidth() - 2 * padding;
			float offset = position / width;
			int progress = Math.round(offset * getMax());

			// Both ends are clamped, so setProgress and the listener get 0 to max.
			if (progress < 0) {
				progress = 0;
			}
			if (progress > getMax()) {
				progress = getMax();
			}
			setProgress(progress);

			if (listener != null) {
				listener.onProgressChanged(this, progress);
			}

		}

		// Returns true for every action, so the view keeps getting the rest of the gesture after
		// the down event.
		return true;
	}
}
