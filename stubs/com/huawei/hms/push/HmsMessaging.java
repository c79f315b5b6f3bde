// Stand-in for Huawei HMS Push's HmsMessaging: topic subscriptions kept in the app's preferences;
// a topic name that HMS would refuse fails the task.
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;

import java.util.HashSet;
import java.util.Set;

public class HmsMessaging {
    private static final String TOPICS_KEY = "topics";
    private static final int ERROR_TOPIC_INVALID = 907122043;
    private final SharedPreferences preferences;

    private HmsMessaging(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("hms_messaging_stand_in", Context.MODE_PRIVATE);
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    public Task<Void> subscribe(String topic) {
        return update(topic, true);
    }

    public Task<Void> unsubscribe(String topic) {
        return update(topic, false);
    }

    /**
     * Only the local preference set changes and the returned task is already complete, whereas HMS
     * Push sends the subscription to its server and completes later.
     */
    private Task<Void> update(String topic, boolean subscribe) {
        if (topic == null || !topic.matches("[\\w\\-_.~%]{1,900}")) {
            return new Task<>(new ApiException(ERROR_TOPIC_INVALID, "topic invalid"));
        }
        Set<String> topics = new HashSet<>(preferences.getStringSet(TOPICS_KEY, new HashSet<>()));
        if (subscribe) {
            topics.add(topic);
        } else {
            topics.remove(topic);
        }
        preferences.edit().putStringSet(TOPICS_KEY, topics).apply();
        return new Task<>(null);
    }
}
