// Stand-in for Google Mobile Ads' AdMob adapter: the key of the AdMob network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
