/*
 * Static helpers that query ConnectivityManager. getConnectivityStatus classifies the active
 * network as wifi, mobile or none, and getConnectivityStatusString turns that into the
 * NETWORK_STATUS codes that NetworkChangeReceiver compares against. isNetworkAvailable answers
 * whether a network is actually connected, and lackOfNetworkToast shows the fixed no-connection
 * message.
 */
package io.melo.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetworkUtil {

    /**
     * These TYPE values are not final and match the NETWORK_STATUS constants numerically: 0 none,
     * 1 wifi, 2 mobile.
     */
    static public int TYPE_WIFI = 1;
    static public int TYPE_MOBILE = 2;
    static public int TYPE_NOT_CONNECTED = 0;
    public static final int NETWORK_STATUS_NOT_CONNECTED = 0;
    public static final int NETWORK_STATUS_WIFI = 1;
    public static final int NETWORK_STATUS_MOBILE = 2;

    public static final String LACK_OF_INTERNET_TEXT = "Brak połączenia z internetem.";

    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Only the type of the active network is checked, not whether it is connected; any type
        // other than wifi or mobile reports as not connected.
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }

    public static int getConnectivityStatusString(Context context) {
        int conn = NetworkUtil.getConnectivityStatus(context);
        // Starting from NOT_CONNECTED means any code outside the three TYPE values also maps to
        // not connected.
        int status = NETWORK_STATUS_NOT_CONNECTED;
        if (conn == NetworkUtil.TYPE_WIFI) {
            status = NETWORK_STATUS_WIFI;
        } else if (conn == NetworkUtil.TYPE_MOBILE) {
            status = NETWORK_STATUS_MOBILE;
        } else if (conn == NetworkUtil.TYPE_NOT_CONNECTED) {
            status = NETWORK_STATUS_NOT_CONNECTED;
        }
        return status;
    }

    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Requires both an active network and isConnected, which is stricter than
        // BaseActivity.isOnline because that also accepts a connecting network; the && skips the
        // second lookup when there is no network.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    public static void lackOfNetworkToast(Context context) {
        Toast.makeText(context, LACK_OF_INTERNET_TEXT, Toast.LENGTH_SHORT).show();
    }
}
