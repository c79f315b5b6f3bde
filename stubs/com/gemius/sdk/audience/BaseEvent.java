// Stand-in for the Gemius SDK: an audience event with its type and extra parameters; sending records it in the log.
package com.gemius.sdk.audience;

import android.util.Log;

import com.gemius.sdk.Config;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseEvent {
    public enum EventType {
        FULL_PAGEVIEW,
        PARTIAL_PAGEVIEW,
        ACTION
    }

    private EventType eventType = EventType.FULL_PAGEVIEW;
    private final Map<String, String> extraParameters = new LinkedHashMap<>();

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void addExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void sendEvent() {
        Log.i("Gemius", "audience " + eventType + " " + extraParameters + " to " + AudienceConfig.getSingleton().describe() + " from " + Config.getAppInfo());
    }
}
