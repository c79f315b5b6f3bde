/*
 * Callback that receives the ad provider names as a string array.
 */
package io.melo.view.manager;

public interface AdsProvidersManager {

    void onAdsProviders(String[] adsProvidersList);

}
