/*
 * Measures this ImageView with its width constraint also standing in for the height constraint, so
 * the height is limited exactly as the width is and the view normally lays out square.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomSquareImageView extends ImageView {



    public CustomSquareImageView(Context context) {
        super(context);
    }
    public CustomSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSquareImageView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
    }




    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height spec is ignored, so a height set in the layout has no effect on
        // measurement.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
