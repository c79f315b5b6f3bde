/*
 * Callback pair that NetworkChangeReceiver invokes when connectivity is lost or regained.
 */
package io.melo.util;

public interface NetworkManager {

    void onNetworkConnection();

    void onNetworkDisconnection();
}
