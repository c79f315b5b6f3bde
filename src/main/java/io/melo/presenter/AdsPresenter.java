/*
 * Picks Huawei Mobile Services or Google Play Services ads, loads banner and interstitial ads for
 * that platform, and records GDPR consent. The constructor sets type from whichever service is
 * available. Callers then use the consent-and-ads or ads-only methods, which load only when the
 * GDPR_OPEN_TAG preference is true. Personalization comes from GDPR_STATUS_TAG: for Google it is
 * an extra attached to each AdRequest, and for Huawei it is global HwAds request options. Google
 * interstitials arrive asynchronously into googleInterstitialAd, while the single Huawei
 * interstitial object is reloaded in place, and canOpenAd limits openings with a stored timestamp.
 */
package io.melo.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.consent.bean.AdProvider;
import com.huawei.hms.ads.consent.constant.DebugNeedConsent;
import com.huawei.hms.ads.consent.inter.Consent;
import com.huawei.hms.ads.consent.inter.ConsentUpdateListener;
import com.huawei.hms.api.HuaweiApiAvailability;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.R;
import io.melo.util.AppConstants;
import io.melo.view.manager.AdsProvidersManager;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Holds the injected context for its whole lifetime and uses it for resources, the consent
 * singletons, availability checks and the Huawei interstitial.
 */
public class AdsPresenter {

    SharedPreferencesManager sharedPreferencesManager;
    /**
     * Working copy of the options last pushed to HwAds by setHuaweiAdsPersonalization; the
     * effective options live in HwAds.
     */
    private RequestOptions requestOptions;
    Context context;
    /**
     * Can return null when neither service is available, because setType only assigns on a
     * positive check.
     */
    public AdsType getAdsType() {
        return type;
    }
    /**
     * Set during construction; when both services are present, googleAds overwrites huaweiAds.
     */
    public AdsType type;
    /**
     * Null until googleLoadCallback receives a loaded ad, and reset to null on any load failure,
     * so callers must check it before showing.
     */
    public InterstitialAd googleInterstitialAd;
    /**
     * Created once in the constructor and reused for every load; loadHuaweiInterstitial sets its
     * ad unit id and listener.
     */
    public com.huawei.hms.ads.InterstitialAd huaweiInterstitialAd;
    /**
     * Refresh interval handed to the Huawei banner's setBannerRefresh.
     */
    private static final int REFRESH_TIME = 30;

    /**
     * Banner listener that only logs each lifecycle event under the Huawei tag; it does not retry
     * or change any state.
     */
    private AdListener adHuaweiListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            Log.i(AppConstants.HUAWEI_TAG, "onAdLoaded "+ "+ BanerAd loaded.");
        }

        @Override
        public void onAdFailed(int errorCode) {
            // Locale.ROOT keeps the %d error code in ASCII digits whatever the device locale is.
            Log.i(AppConstants.HUAWEI_TAG, String.format(Locale.ROOT, "onAdFailed "+ "+ BanerAd failed to load with error code %d.", errorCode));
        }

        @Override
        public void onAdOpened() {
            Log.i(AppConstants.HUAWEI_TAG, String.format("onAdOpened "+ "+ BanerAd opened "));
        }

        @Override
        public void onAdClicked() {
            Log.i(AppConstants.HUAWEI_TAG, "onAdClicked "+ "+ BanerAd clicked");
        }

        @Override
        public void onAdLeave() {
            Log.i(AppConstants.HUAWEI_TAG, "onAdLeave "+ "+ BanerAd Leave");        }

        @Override
        public void onAdClosed() {
            Log.i(AppConstants.HUAWEI_TAG, "onAdClosed "+ "+ BanerAd closed");
        }
    };

    /**
     * Only logs interstitial events; showing and reloading are driven by showHuaweiInterstitial,
     * not by onAdClosed.
     */
    private AdListener interstitialAdHuaweiListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            Log.i(AppConstants.HUAWEI_TAG, "onAdLoaded "+ "+ InterstitialAd loaded.");
        }

        @Override
        public void onAdFailed(int errorCode) {
            Log.i(AppConstants.HUAWEI_TAG, String.format(Locale.ROOT, "onAdFailed "+ "+ InterstitialAd failed to load with error code %d.", errorCode));
        }

        @Override
        public void onAdOpened() {
            Log.i(AppConstants.HUAWEI_TAG, String.format("onAdOpened "+ "+ InterstitialAd opened "));
        }

        @Override
        public void onAdClicked() {
            Log.i(AppConstants.HUAWEI_TAG, "onAdClicked "+ "+ InterstitialAd clicked");
        }

        @Override
        public void onAdLeave() {
            Log.i(AppConstants.HUAWEI_TAG, "onAdLeave "+ "+ InterstitialAd Leave");        }

        @Override
        public void onAdClosed() {
            Log.i(AppConstants.HUAWEI_TAG, "onAdClosed "+ "+ InterstitialAd closed");
        }
    };

    /**
     * Receives the asynchronous result of InterstitialAd.load. The field keeps the latest loaded
     * ad and is cleared on failure, so getGoogleInterstitialAd returns null after a failed reload
     * rather than an earlier ad.
     */
    private InterstitialAdLoadCallback googleLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(
                @NonNull InterstitialAd interstitialAd) {
            super.onAdLoaded(interstitialAd);
            googleInterstitialAd = interstitialAd;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            googleInterstitialAd = null;
        }
    };


    @Inject
    AdsPresenter(SharedPreferencesManager sharedPreferencesManager, Context ctx) {
        this.sharedPreferencesManager = sharedPreferencesManager;
        this.context = ctx;
        setType();
        this.huaweiInterstitialAd = new com.huawei.hms.ads.InterstitialAd(ctx);
    }

    public InterstitialAd getGoogleInterstitialAd() {
        return googleInterstitialAd;
    }

    public com.huawei.hms.ads.InterstitialAd getHuaweiInterstitialAd() {
        return huaweiInterstitialAd;
    }

    /**
     * Loads ads only when GDPR_OPEN_TAG is stored and true. A missing key counts as false. Returns
     * whether loading was started.
     */
    public boolean manageGoogleAds(AdView mAdView){
        if(sharedPreferencesManager.checkIfContains(AppConstants.GDPR_OPEN_TAG)) {
            if (sharedPreferencesManager.getDataBoolean(AppConstants.GDPR_OPEN_TAG)) {
                // The banner request goes out first, then an interstitial load starts; both are
                // asynchronous, so true means requests were sent, not that ads arrived.
                initGoogleAdBanner(mAdView);
                manageGoogleInterstitial();
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the same gate as manageGoogleAds: it loads only when GDPR_OPEN_TAG exists and is true,
     * and otherwise returns false without touching the banner.
     */
    public boolean manageHuaweiAds(BannerView mHwBannerView){
        if(sharedPreferencesManager.checkIfContains(AppConstants.GDPR_OPEN_TAG)) {
            if (sharedPreferencesManager.getDataBoolean(AppConstants.GDPR_OPEN_TAG)) {
                initHuaweiAdBanner(mHwBannerView);
                loadHuaweiInterstitial();
                return true;
            }
        }
        return false;
    }

    public void manageGoogleInterstitial(){
        requestNewGoogleInterstitial();
    }

    public void loadHuaweiInterstitial(){
        // The ad unit id and listener are reassigned on every call before the request, so the
        // first load must go through here rather than requestNewHuaweiInterstitial.
        huaweiInterstitialAd.setAdId(context.getResources().getString(R.string.hwa_interstitial_ad_unit_id));
        huaweiInterstitialAd.setAdListener(interstitialAdHuaweiListener);
        requestNewHuaweiInterstitial();
    }

    public boolean showHuaweiInterstitial(){
        // When no ad is ready, it starts a fresh load and returns false, so the caller can try
        // again later.
        if (huaweiInterstitialAd != null && huaweiInterstitialAd.isLoaded()) {
            huaweiInterstitialAd.show();
            return true;
        } else {
            Log.e(AppConstants.HUAWEI_TAG, "InterstitialAd did not load");
            requestNewHuaweiInterstitial();
            return false;
        }
    }

    public boolean manageGoogleConsentAndAds(AdView mAdView){
        //Google Consent Info
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        // Sets the status to PERSONALIZED locally, then fires an asynchronous consent update whose
        // result is only logged. manageGoogleAds runs at once without waiting for it, and its
        // result is returned.
        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
        String[] publisherIds = {context.getResources().getString(R.string.ads_app_id)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.w(AppConstants.TAG, consentStatus.toString());
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                Log.e(AppConstants.TAG, errorDescription);
            }
        });
        return manageGoogleAds(mAdView);
    }

    public boolean manageHuaweiConsentAndAds(BannerView mHwBannerView){
        //Huawei Consent Info
        Consent consentInfo = Consent.getInstance(context);
        // Resets the status to UNKNOWN and registers this device as a test device with debug
        // consent required. The asynchronous update that follows only logs its result, and ads
        // load immediately through manageHuaweiAds.
        consentInfo.setConsentStatus(com.huawei.hms.ads.consent.constant.ConsentStatus.UNKNOWN);
        consentInfo.addTestDeviceId(consentInfo.getTestDeviceId());
        consentInfo.setDebugNeedConsent(DebugNeedConsent.DEBUG_NEED_CONSENT);
        consentInfo.requestConsentUpdate(new ConsentUpdateListener() {
            @Override
            public void onSuccess(com.huawei.hms.ads.consent.constant.ConsentStatus consentStatus, boolean isNeedConsent, List<AdProvider> adProviders) {
                Log.d(AppConstants.HUAWEI_TAG, "ConsentStatus: " + consentStatus + ", isNeedConsent: " + isNeedConsent);
            }
            @Override
            public void onFail(String errorDescription) {
                Log.e(AppConstants.HUAWEI_TAG, "User's consent status failed to update: " + errorDescription);
            }
        });
        return manageHuaweiAds(mHwBannerView);
    }

    public String[] parseGoogleAdProviders(){
        ConsentInformation consentInformation = ConsentInformation
                .getInstance(context);
        // Reads the provider list already held by the consent SDK, without a request; names are
        // copied in list order, one entry per provider.
        List<com.google.ads.consent.AdProvider> providerList = consentInformation.getAdProviders();
        String[] adProvidersList = new String[providerList.size()];
        for (int i=0; i < providerList.size(); i++)
        {
            adProvidersList[i] = providerList.get(i).getName();
        }
        return adProvidersList;
    }

    public void parseHuaweiAdProviders(AdsProvidersManager adsProvidersManager){
        // Asynchronous: adsProvidersManager.onAdsProviders gets a names array on success and null
        // on failure, so the receiver must handle null.
        Consent.getInstance(context).requestConsentUpdate(new ConsentUpdateListener() {
            @Override
            public void onSuccess(com.huawei.hms.ads.consent.constant.ConsentStatus consentStatus, boolean isNeedConsent, List<AdProvider> adProviders) {
                Log.d(AppConstants.HUAWEI_TAG, "ConsentStatus: " + consentStatus + ", isNeedConsent: " + isNeedConsent);
                String[] adProvidersList = new String[adProviders.size()];
                for (int i=0; i < adProviders.size(); i++)
                {
                    adProvidersList[i] = adProviders.get(i).getName();
                }
                adsProvidersManager.onAdsProviders(adProvidersList);
            }
            @Override
            public void onFail(String errorDescription) {
                Log.e(AppConstants.HUAWEI_TAG, "User's consent status failed to update: " + errorDescription);
                adsProvidersManager.onAdsProviders(null);
            }
        });
    }


    /**
     * Allows an ad opening at most once per 60000 ms, measured from the last allowed opening. For
     * example, with a stored time of 10:00:00, a call at 10:00:45 gives 45000 and returns false
     * without updating the time, while a call at 10:01:01 gives 61000, returns true and stores
     * 10:01:01.
     */
    public boolean canOpenAd() {
        if(sharedPreferencesManager.checkIfContains(AppConstants.ADS_OPENING_DATE_TAG)) {
            Long nowDate = new DateTime().getMillis();
            // The timestamp is stored as DateTime.toString() and parsed back by the DateTime
            // string constructor.
            Long adDate = new DateTime(sharedPreferencesManager.getDataString(AppConstants.ADS_OPENING_DATE_TAG)).getMillis();
            Long differance = nowDate - adDate;
            if (differance > 60000L) {
                // The time is reset only when an opening is allowed, so refused calls do not
                // extend the wait.
                sharedPreferencesManager.setDataString(AppConstants.ADS_OPENING_DATE_TAG, new DateTime().toString());
                return true;
            } else {
                return false;
            }
        } else{
            // The first call with no stored time always allows an opening and starts the first
            // interval.
            sharedPreferencesManager.setDataString(AppConstants.ADS_OPENING_DATE_TAG, new DateTime().toString());
            return true;
        }
    }

    public void initGoogleAdBanner(AdView mAdView){
        // Builds the request through getGoogleAdRequest, so consent is read fresh for each banner
        // load.
        AdRequest adRequest = getGoogleAdRequest();
        mAdView.loadAd(adRequest);
    }

    public void initHuaweiAdBanner(BannerView mHwBannerView) {
        mHwBannerView.setAdListener(adHuaweiListener);
        mHwBannerView.setBannerRefresh(REFRESH_TIME);
        // Applies personalization options to HwAds before loadAd, so this banner request uses the
        // current consent.
        setHuaweiAdsPersonalization();
        AdParam adParam = new AdParam.Builder().build();
        mHwBannerView.loadAd(adParam);
    }

    public void requestNewGoogleInterstitial() {
        AdRequest adRequest = getGoogleInterstitialAdRequest();
        // The result goes to googleLoadCallback instead of being returned; googleInterstitialAd
        // keeps its old value until that callback fires.
        InterstitialAd.load(context,
                context.getResources().getString(R.string.interstitial_ad_unit_id),
                adRequest, googleLoadCallback);
    }

    public void requestNewHuaweiInterstitial(){
        // Reuses the ad id and listener that loadHuaweiInterstitial set on the shared interstitial
        // object.
        AdParam adParam = new AdParam.Builder().build();
        huaweiInterstitialAd.loadAd(adParam);
    }

    @NonNull
    private AdRequest getGoogleInterstitialAdRequest() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        if (!sharedPreferencesManager.checkIfContains(AppConstants.GDPR_STATUS_TAG)) {
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        } else if (!sharedPreferencesManager.getDataBoolean(AppConstants.GDPR_STATUS_TAG)) {
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return adRequestBuilder.build();
    }

    @NonNull
    private AdRequest getGoogleAdRequest() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        if (!sharedPreferencesManager.checkIfContains(AppConstants.GDPR_STATUS_TAG)) {
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        } else if (!sharedPreferencesManager.getDataBoolean(AppConstants.GDPR_STATUS_TAG)) {
            adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return adRequestBuilder.build();
    }

    /**
     * Returns false for a null context without querying. Otherwise it is true only when HMS
     * reports SUCCESS, and each call queries and logs again.
     */
    public static boolean isHmsAvailable(Context context) {
        boolean isAvailable = false;
        if (null != context) {
            int result = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
            if (com.huawei.hms.api.ConnectionResult.SUCCESS == result) {
                isAvailable = true;
            }
        }
        Log.i(AppConstants.HUAWEI_TAG, "isHmsAvailable: " + isAvailable);
        return isAvailable;
    }

    /**
     * Returns false for a null context; otherwise it is true only when Play Services reports
     * SUCCESS.
     */
    public static boolean isGmsAvailable(Context context) {
        boolean isAvailable = false;
        if (null != context) {
            int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
            if (com.google.android.gms.common.ConnectionResult.SUCCESS == result) {
                isAvailable = true;
            }
        }
        Log.i(AppConstants.TAG, "isGmsAvailable: " + isAvailable);
        return isAvailable;
    }

    /**
     * Initializes each SDK whose service is present, so both are initialized on a device that has
     * both. The Google branch also installs a fixed test device list that applies to every later
     * request.
     */
    public void adsModuleInitialization(Context context) {
        if (isHmsAvailable(context)) {
            HwAds.init(context);
        }
        if (isGmsAvailable(context)) {
            MobileAds.initialize(context);
            List<String> testDeviceIds = Arrays.asList("6DB396BDBE1983AB2C9730B3223CC432");
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
        }
    }

    /**
     * Reapplies consent after a change. Huawei uses its global request options, while Google
     * reloads the banner because its consent rides on each request.
     */
    public void adsModulePersonalization(AdView mAdView) {
        if (isHmsAvailable(context)) {
            setHuaweiAdsPersonalization();
        }
        if (isGmsAvailable(context)) {
            initGoogleAdBanner(mAdView);
        }
    }

    /**
     * A missing GDPR_STATUS_TAG falls back to NON_PERSONALIZED, the same as an explicit false.
     */
    public int getHuaweiConsentStatus(){
        if(sharedPreferencesManager.checkIfContains(AppConstants.GDPR_STATUS_TAG)) {
            if (sharedPreferencesManager.getDataBoolean(AppConstants.GDPR_STATUS_TAG)) {
                // The returned int is a ConsentStatus value, which setHuaweiAdsPersonalization
                // passes to setNonPersonalizedAd.
                return com.huawei.hms.ads.consent.constant.ConsentStatus.PERSONALIZED.getValue();
            } else {
                return com.huawei.hms.ads.consent.constant.ConsentStatus.NON_PERSONALIZED.getValue();
            }
        }
        else{
            return com.huawei.hms.ads.consent.constant.ConsentStatus.NON_PERSONALIZED.getValue();
        }
    }

    public void setHuaweiAdsPersonalization() {
        // Starts from the options already on HwAds when there are any, so their other settings
        // survive. Two fields are then overridden and the result is written back globally, which
        // affects every later Huawei request.
        if (HwAds.getRequestOptions() == null) {
            requestOptions = new RequestOptions();
        } else {
            requestOptions = HwAds.getRequestOptions();
        }
        requestOptions = requestOptions.toBuilder().setTagForUnderAgeOfPromise(1)
                .setNonPersonalizedAd(getHuaweiConsentStatus()).build();
        HwAds.setRequestOptions(requestOptions);
    }

    private void setType(){
        // HMS is checked first and GMS second, so googleAds wins when both are present. When
        // neither is present, type keeps its earlier value, which is null on first construction.
        if(isHmsAvailable(context)){
            type = AdsType.huaweiAds;
            Log.w(AppConstants.HUAWEI_TAG, AdsType.huaweiAds.toString());
        }
        if(isGmsAvailable(context)){
            type = AdsType.googleAds;
            Log.w(AppConstants.HUAWEI_TAG, AdsType.googleAds.toString());
        }
    }

    public enum AdsType{
        huaweiAds,
        googleAds
    }

}
