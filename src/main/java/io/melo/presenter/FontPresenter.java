/*
 * Applies Roboto typefaces from FontCache to TextViews, using the injected context to load them.
 */
package io.melo.presenter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import io.melo.view.utils.FontCache;

import javax.inject.Inject;

public class FontPresenter {

    private Context context;

    @Inject
    public FontPresenter(Context ctx) {
        this.context = ctx;
    }

    public void setRobotoRegular(TextView view) {
        // The cache is queried on every call, and a null result leaves the view's existing
        // typeface unchanged.
        Typeface RobotoRegular = FontCache.get("Roboto-Regular.ttf", context);
        if (RobotoRegular != null) {
            view.setTypeface(RobotoRegular);
        }
    }

    public void setRobotoBold(TextView view) {
        Typeface RobotoBold = FontCache.get("Roboto-Bold.ttf", context);
        if (RobotoBold != null) {
            view.setTypeface(RobotoBold);
        }
    }

    public void setRobotoMedium(TextView view) {
        Typeface RobotoMedium = FontCache.get("Roboto-Medium.ttf", context);
        if (RobotoMedium != null) {
            view.setTypeface(RobotoMedium);
        }
    }

    public void setRobotoLight(TextView view) {
        Typeface RobotoLight = FontCache.get("Roboto-Light.ttf", context);
        if (RobotoLight != null) {
            view.setTypeface(RobotoLight);
        }
    }



}
