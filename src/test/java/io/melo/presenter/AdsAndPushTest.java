/*
 * Checks adverts and push messages for each kind of device, chosen by the services package that
 * openMainScreen installs: Google Play services, the Huawei ID package, or none. The banners are
 * cast to text views, so their text shows which kind of ad was requested. The tests share the
 * class-wide API server from RadioApiTestSupport and read interstitials and provider lists through
 * ShadowAlertDialog.
 */
package io.melo.presenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.consent.constant.ConsentStatus;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.R;
import io.melo.RadioApiTestSupport;
import io.melo.view.activity.MeloActivity;
import io.melo.view.fragment.ChannelsFragment;
import io.melo.view.fragment.ContactFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsAndPushTest extends RadioApiTestSupport {

    /**
     * The Google banner, read as a TextView whose text names the kind of ad it requested.
     */
    private static String bannerText(MeloActivity activity) {
        return ((TextView) activity.findViewById(R.id.googlePublisherAdView)).getText().toString();
    }

    @Test
    public void googleBannerFollowsConsentAndInterstitialOpensAtMostOncePerMinute() throws Exception {
        MeloActivity activity = openMainScreen();
        closeConsent(activity);
        // Closing consent without switching it on makes the Google banner ask for non-personalised
        // ads, and the Huawei banner stays hidden on this device.
        assertEquals("Ad (non-personalised)", bannerText(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.huaweiPublisherAdView).getVisibility());

        // Reopens the consent form, turns its switch on and closes it again; the banner then shows
        // a personalised ad.
        activity.showConsentForm(true);
        waitFor(() -> activity.findViewById(R.id.consent_switch) != null);
        click(activity.findViewById(R.id.consent_switch));
        closeConsent(activity);
        assertEquals("Ad", bannerText(activity));

        // A fresh screen's first menu click shows an interstitial dialog; its positive button lets
        // the channels screen open.
        MeloActivity later = openMainScreen();
        later.onChannelsClick();
        AlertDialog interstitial = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(interstitial.isShowing());
        click(interstitial.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> later.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ChannelsFragment);

        // Right after that, the settings click shows no new dialog, because the latest one is
        // still the first, and the contact screen opens directly.
        later.onSettingsClick();
        assertSame(interstitial, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(later.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ContactFragment);
    }

    @Test
    public void huaweiDeviceShowsHuaweiAdProvidersRequestsNonPersonalisedAdsAndSubscribesToPush() throws Exception {
        // With only the Huawei ID package installed, the app uses HMS, so the Google banner is
        // gone.
        MeloActivity activity = openMainScreen("com.huawei.hwid");
        assertEquals(View.GONE, activity.findViewById(R.id.googlePublisherAdView).getVisibility());

        click(activity.findViewById(R.id.ad_providers_btn));
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The ad providers list names Huawei Ads alone.
        assertArrayEquals(new CharSequence[] {"Huawei Ads"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());

        closeConsent(activity);
        // Without consent the HMS request options ask for non-personalised ads; the push
        // subscription shows up as a topic in the set the app keeps in that preferences file.
        assertEquals(ConsentStatus.NON_PERSONALIZED.getValue(), (int) HwAds.getRequestOptions().getNonPersonalizedAd());
        waitFor(() -> activity.getSharedPreferences("hms_messaging_stand_in", 0).getStringSet("topics", java.util.Collections.emptySet()).contains("meloradio_android"));

        // No interstitial is loaded yet: the screen opens at once, and the failed new load opens it no second time.
        activity.onChannelsClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A single ChannelsFragment shows the screen was opened only once.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChannelsFragment).count());
    }

    @Test
    public void huaweiBannerAfterRestartFollowsTheStoredChoice() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences(SharedPreferencesManager.APPLICATION_PREFERENCES, 0);
        // An earlier choice is stored: form already seen, consent refused. Clearing the HMS
        // request options makes the banner's kind depend on these preferences and not on a
        // previous test.
        preferences.edit().putBoolean("gdprOpenTag", true).putBoolean("gdprStatusTag", false).commit();
        HwAds.setRequestOptions(null);

        MeloActivity activity = openMainScreen("com.huawei.hwid");
        TextView banner = activity.findViewById(R.id.huaweiPublisherAdView);
        // The banner text is set later, so wait until it is not empty before comparing.
        waitFor(() -> banner.getText().length() > 0);
        assertEquals("Ad (non-personalised)", banner.getText().toString());
    }

    @Test
    public void deviceWithoutAdServicesRequestsNoAdsAndOpensMenusDirectly() throws Exception {
        // With no services package, no ad is requested, so the banner text stays empty, no
        // interstitial dialog appears and menus open at once.
        MeloActivity activity = openMainScreen(null);
        assertEquals("", bannerText(activity));

        activity.onChannelsClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ChannelsFragment);
    }
}
