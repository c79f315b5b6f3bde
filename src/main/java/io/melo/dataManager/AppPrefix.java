/*
 * Process-wide mutable settings held in static fields. Defaults are table style off, white active
 * and black normal tab text, autoplay on, and -1 as the layout id until one is set.
 */
package io.melo.dataManager;

import android.graphics.Color;

public class AppPrefix {

    public static String channelJson;
    public static String najwazniejszeNewsXml;
    public static int releaseTimestamp;
    public static Class<?> mainAppClass;
    public static int mainLayoutResId = -1;

    public static boolean useTableStyle = false;

    public static int tabTextColorActive = Color.WHITE;
    public static int tabTextColorNormal = Color.BLACK;

    public static boolean autoplay = true;

    public static String facebookId;
    public static String flurryId;

}
