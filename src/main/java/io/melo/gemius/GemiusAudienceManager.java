/*
 * Configures the Gemius audience SDK once at startup and sends full page-view events tagged with a
 * screen name.
 */
package io.melo.gemius;

import android.content.Context;

import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceConfig;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;

import io.melo.MeloApp;
import io.melo.R;

public class GemiusAudienceManager {

    public static final String PAGE_NAME_EVENT_TAG = "NAZWA EKRANU";

    public static void initGemiusConfig(Context c) {
        Config.setLoggingEnabled(true);
        Config.setAppInfo(MeloApp.getPackage(), MeloApp.getAppVersion());
        // The hit-collector host and the script identifier are read from string resources through
        // the context passed in.
        AudienceConfig.getSingleton().setHitCollectorHost(c.getString(R.string.gemius_prefix));
        AudienceConfig.getSingleton().setScriptIdentifier(c.getString(R.string.gemius_audience_id));
    }

    public static void sentPageViewEvent(Context c, String pageName) {
        // Any exception while building or sending the event is printed and caught, so it does not
        // propagate to the caller.
        try {
            AudienceEvent event = new AudienceEvent(c);
            event.setEventType(BaseEvent.EventType.FULL_PAGEVIEW);
            event.addExtraParameter(PAGE_NAME_EVENT_TAG, pageName);
            event.sendEvent();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
