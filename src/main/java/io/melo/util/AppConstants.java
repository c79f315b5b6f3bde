/*
 * Collects fixed strings shared across the app: log tags, tags that identify fragments, and keys
 * for stored settings.
 */
package io.melo.util;

public class AppConstants {
    public static final String TAG = ":::Meloradio::";
    public static final String HUAWEI_TAG = "::Huawei:Meloradio::";
    public static final String GEMIUS_TAG = "::GEMIUS::";
    public static final String CHANNELS_FRAGMENT_TAG = "channelsView";
    public static final String PODCAST_GROUPS_FRAGMENT_ALL_TAG = "podcastGroupsAllView";
    public static final String PODCAST_GROUPS_FRAGMENT_FAVOURITE_TAG = "podcastGroupsFavouriteView";
    public static final String CITIES_FRAGMENT_TAG = "citiesView";
    public static final String GDPR_FRAGMENT_TAG = "gdprView";
    public static final String CONTACT_FRAGMENT_TAG = "contactView";

    /**
     * BaseActivity.getAdRequest reads GDPR_STATUS_TAG as a shared-preferences boolean key, so
     * changing its value makes a choice stored under the old key unreadable.
     */
    public static final String GDPR_STATUS_TAG = "gdprStatusTag";
    public static final String GDPR_OPEN_TAG = "gdprOpenTag";
    public static final String ADS_OPENING_DATE_TAG = "adsOpeningDate";
}
