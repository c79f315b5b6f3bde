// Stand-in for the Gemius SDK: the SDK's global settings.
package com.gemius.sdk;

public class Config {
    private static boolean loggingEnabled;
    private static String appName;
    private static String appVersion;

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void setAppInfo(String name, String version) {
        appName = name;
        appVersion = version;
    }

    public static String getAppInfo() {
        return appName + "/" + appVersion;
    }
}
