/*
 * Static constants only: two push topic names, one for production and one for development, several
 * string keys for intents and tags, and a numeric notification id.
 */
package io.melo.view.service;

public class NotificationConfig {
    public final static String PUSH_SERVICE_TOPIC_NAME_PROD = "meloradio_android";
    public final static String PUSH_SERVICE_TOPIC_NAME_DEV = "meloradio_android_dev";
    public final static String PUSH_NOTIFICATION = "pushNotification";
    public final static String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String NOTIFICATION_STATUS_TAG = "notificationStatusTag";
    public static final String FCM_NOTIFICATION_URL_TAG = "url";
    public static final String FCM_SERVICE_TAG = "fcmServiceTag";
    public static final int NOTIFICATION_ID = 100;
}
