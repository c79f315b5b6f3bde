/*
 * Forwards connectivity-change broadcasts to an optional NetworkManager listener. For
 * CONNECTIVITY_ACTION it calls onNetworkDisconnection when NetworkUtil reports no connection, and
 * onNetworkConnection for wifi or mobile. setNetworkManager attaches the listener and
 * cancelNetworkManager detaches it; with no listener, broadcasts are read but nothing is called.
 */
package io.melo.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import io.melo.util.NetworkManager;
import io.melo.util.NetworkUtil;

public class NetworkChangeReceiver extends BroadcastReceiver {

    NetworkManager networkManager;

    /**
     * Replaces any earlier listener; only one is notified at a time.
     */
    public void setNetworkManager(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public void cancelNetworkManager() {
        this.networkManager = null;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // The status is computed for every broadcast, but only CONNECTIVITY_ACTION intents act on
        // it.
        int status = NetworkUtil.getConnectivityStatusString(context);
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            if (status == NetworkUtil.NETWORK_STATUS_NOT_CONNECTED) {
                if (networkManager != null)
                    networkManager.onNetworkDisconnection();
            } else {
                if (networkManager != null)
                    networkManager.onNetworkConnection();
            }
        }
    }
}
