/*
 * Bundles a text style: an ARGB color, an optional shadow, an asset font file and a line count,
 * applied to a TextView by four package-private setters. Each setter loads the typeface from
 * assets through the static BaseActivity.instance, so that activity must exist first. Each call
 * also creates a new Typeface from the file.
 */
package io.melo.guiElements;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import io.melo.view.activity.BaseActivity;

public class FontStyl {
    int shadow_r, shadow_dx, shadow_dy, shadow_color;
    int color_argb;
    String fontFile;
    int lines;

    public FontStyl(int color_argb, int shadow_dx, int shadow_dy, int shadow_r, int shadow_color, String fontFile, int lines) {
        this.color_argb = color_argb;
        this.shadow_dx = shadow_dx;
        this.shadow_dy = shadow_dy;
        this.shadow_r = shadow_r;
        this.shadow_color = shadow_color;
        this.fontFile = fontFile;
        this.lines = lines;
    }

    public FontStyl(int color_argb, String fontFile, int lines) {
        this.color_argb = color_argb;
        // A zero shadow radius makes setOnTextView(TextView, int) skip the shadow layer.
        this.shadow_dx = this.shadow_dy = this.shadow_r = this.shadow_color = 0;
        this.fontFile = fontFile;
        this.lines = lines;
    }

    void setOnTextView(TextView textView, int size) {
        // Lines are forced only for a positive count; zero or less keeps the view's own setting.
        if (lines > 0)
            textView.setLines(lines);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        // Splits the packed int into channels and rebuilds it. For 0x80FF0000, the arithmetic
        // shift gives a negative alpha, and Color.argb packs that back into the same top bits, so
        // the result equals color_argb.
        int color = Color.argb(color_argb >> 24, (color_argb >> 16) & 0xff, (color_argb >> 8) & 0xff, color_argb & 0xff);
        textView.setTextColor(color);
        if (shadow_r > 0) {
            int shadow = Color.argb(shadow_color >> 24, (shadow_color >> 16) & 0xff, (shadow_color >> 8) & 0xff,
                    shadow_color & 0xff);
            textView.setShadowLayer(shadow_r, shadow_dx, shadow_dy, shadow);
        }
        textView.setTypeface(Typeface.createFromAsset(BaseActivity.instance.getAssets(), fontFile));
    }

    /**
     * Unlike setOnTextView, this applies color_argb as-is and sets neither a line count nor a
     * shadow.
     */
    void setCustomOnTextView(TextView textView, int size, Context map) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        int color = color_argb;
        textView.setTextColor(color);
        textView.setTypeface(Typeface.createFromAsset(BaseActivity.instance.getAssets(), fontFile));
    }

    void setCustomOnTextView(TextView textView) {
        int color = color_argb;
        textView.setTextColor(color);
        textView.setTypeface(Typeface.createFromAsset(BaseActivity.instance.getAssets(), fontFile));
    }

    void setOnTextView(TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(BaseActivity.instance.getAssets(), fontFile));
    }
}
