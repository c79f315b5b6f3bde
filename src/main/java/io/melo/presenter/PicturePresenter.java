/*
 * Shows remote pictures in image views and converts sizes for layout. Every URL first goes through
 * ApiClient.redirect, so when the API host property is set, pictures follow the same host override
 * as API calls. The rounded variant only sets a clipping outline on the view and then loads
 * exactly like the plain one.
 */
package io.melo.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import io.data.api.ApiClient;
import io.melo.guiElements.ImageOnline;

import javax.inject.Inject;

/**
 * Loads pictures from their URLs into image views through ImageOnline, and measures the screen.
 */
public class PicturePresenter {

    /**
     * Radius in dp; converted to pixels for the device density each time a rounded picture is set
     * up.
     */
    private static final float CORNER_RADIUS_DP = 8f;

    private Context context;

    @Inject
    public PicturePresenter(Context context) {
        this.context = context;
    }

    /**
     * A picture that fails to load leaves the view as it was.
     */
    public void initPicture(String url, final ImageView imageView) {
        // The view's id goes to ImageOnline as the last argument; this callback ignores the id it
        // gets back and only sets a drawable that is not null.
        new ImageOnline(ApiClient.redirect(url), (resource, id) -> {
            if (resource != null) {
                imageView.setImageDrawable(resource);
            }
        }, imageView.getId());
    }

    public void initPictureWithRoundedCorners(String url, ImageView imageView) {
        // Computed once per call and captured by the outline provider, so a later size change of
        // the view reuses the same radius.
        final int radius = convertDpToPx(CORNER_RADIUS_DP);
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Clipping to the outline is what rounds the drawn picture; without it the outline only
        // shapes the shadow.
        imageView.setClipToOutline(true);
        initPicture(url, imageView);
    }

    /**
     * Uses the density of the injected context: at density 2.0, 8 dp gives 16 px, and at 1.5 it
     * gives 12 px after rounding.
     */
    public int convertDpToPx(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Reads the activity's own display metrics, so width and height follow its current
     * orientation.
     */
    public int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }
}
