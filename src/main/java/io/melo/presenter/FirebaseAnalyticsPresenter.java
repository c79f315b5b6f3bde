/*
 * Wraps a FirebaseAnalytics instance taken once from the context. It logs item selections as
 * SELECT_CONTENT events carrying an id and name, and records the current screen name for an
 * activity.
 */
package io.melo.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsPresenter {

    private FirebaseAnalytics mFirebaseAnalytics;
    private Context ctx;

    public FirebaseAnalyticsPresenter(Context ctx) {
        this.ctx = ctx;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
    }

    public void logEvent(String itemId, String itemName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public void logScreen(Activity activity, String screenName) {
        // A null class override lets Firebase use the activity's own class name.
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, null);
    }
}
