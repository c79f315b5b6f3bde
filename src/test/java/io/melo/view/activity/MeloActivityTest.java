/*
 * End-to-end checks of the main screen against the radio API server that RadioApiTestSupport
 * starts for the class, each test on a freshly opened screen of a device with Google Play
 * services. Playback is watched through the MeloPlayer of the real stream service that the base
 * class binds. The service notification is inflated from its content view so that its buttons can
 * be clicked. Most tests first close the consent screen, which covers the main screen on a first
 * start. Waits go through waitFor, which idles the main looper while background requests finish.
 */
package io.melo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.net.ConnectivityManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;

import io.data.api.model.podcast.PodcastModel;
import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.R;
import io.melo.RadioApiTestSupport;
import io.melo.player.MeloPlayer;
import io.melo.util.AppConstants;
import io.melo.util.NetworkUtil;
import io.melo.model.PodcastViewModel;
import io.melo.view.custom.ItemCityList;
import io.melo.view.custom.ItemPodcastGroup;
import io.melo.view.custom.ItemPodcastHorizontalList;
import io.melo.receivers.NotificationStateReceiver;
import io.melo.view.fragment.ChannelsFragment;
import io.melo.view.fragment.ChooseCityFragment;
import io.melo.view.fragment.ContactFragment;
import io.melo.view.fragment.GdprConsentFragment;
import io.melo.view.fragment.PodcastGroupFragment;
import io.melo.view.service.stream.StreamService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.time.LocalTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeloActivityTest extends RadioApiTestSupport {

    /**
     * Opened anew before every test by startOnGoogleDevice, with its channels already loaded.
     */
    private MeloActivity activity;

    @Before
    public void startOnGoogleDevice() throws Exception {
        activity = openMainScreen();
    }

    /**
     * The player of the service instance the base class hands to every bind, so it is the one the
     * screen controls.
     */
    private MeloPlayer player() {
        return streamService.getMeloPlayer();
    }

    /** The stream service's notification as the device shows it. */
    private View notification() {
        // Looks up the notification by StreamService.STREAM_ID and inflates its content view into
        // a throwaway FrameLayout; each call builds it again, so it reflects the current
        // notification.
        Notification notification = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(StreamService.STREAM_ID);
        return notification.contentView.apply(activity, new FrameLayout(activity));
    }

    /**
     * Shorthand for the base class helper with this test's screen.
     */
    private void closeConsent() {
        closeConsent(activity);
    }

    @Test
    public void mainScreenShowsChannelsPodcastsAndTheCurrentProgramme() throws Exception {
        // Only the podcasts need waiting for, since openMainScreen returns once the channel list
        // has rows.
        RecyclerView channels = activity.findViewById(R.id.horizontal_channel_list);
        RecyclerView podcasts = activity.findViewById(R.id.horizontal_podcast_list);
        waitFor(() -> podcasts.getChildCount() > 0);

        // 4 + 22: four channels come before the 22 city slots that GetLocalLiveChannels always
        // returns.
        assertEquals("Meloradio Love", ((TextView) channels.getChildAt(0).findViewById(R.id.channel_title)).getText().toString());
        assertEquals(4 + 22, channels.getChildCount());
        View scheduleBar = activity.findViewById(R.id.schedule_player_bar);
        // The expected title follows the hour of the test data's schedule: one block before 6:00,
        // four-hour blocks from 6:00 to 22:00, then a late block; at 15:00, for example, it is the
        // fourth title.
        int hour = LocalTime.now().getHour();
        String expected = hour < 6 ? "Noc z Meloradio" : hour < 10 ? "Poranek Meloradio" : hour < 14 ? "Melodie dnia"
                : hour < 18 ? "Popołudnie z muzyką" : hour < 22 ? "Wieczór Meloradio" : "Nocne ballady";
        assertEquals(expected, ((TextView) scheduleBar.findViewById(R.id.session)).getText().toString());
    }

    @Test
    public void firstOpenShowsConsentAndClosingStoresTheChoice() {
        // On a first start the consent fragment sits in the full-screen container above the main
        // screen.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fullscreen_fragment_container) instanceof GdprConsentFragment);

        closeConsent();

        SharedPreferencesManager preferences = new SharedPreferencesManager(activity);
        // Closing marks the form as seen but leaves consent off, and it removes the fragment.
        assertTrue(preferences.getDataBoolean(AppConstants.GDPR_OPEN_TAG));
        assertFalse(preferences.getDataBoolean(AppConstants.GDPR_STATUS_TAG));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fullscreen_fragment_container) == null);
    }

    @Test
    public void scheduleBarPlaysTheMainChannelAndNotificationAndCallsPauseIt() throws Exception {
        closeConsent();
        // The schedule bar starts the main channel and shows the bottom player bar.
        playFromScheduleBar(activity);
        assertEquals("Meloradio", player().getChannelViewModel().getTitle());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_player_bar).getVisibility());

        assertEquals("Meloradio", ((TextView) notification().findViewById(R.id.header)).getText().toString());
        // The pause button toggles: the first press stops and the second resumes; notification()
        // is called again each time so the button comes from the current notification.
        click(notification().findViewById(R.id.pause_btn));
        waitFor(() -> player().getState() == MeloPlayer.State.stopped);
        click(notification().findViewById(R.id.pause_btn));
        waitFor(() -> player().getState() == MeloPlayer.State.playing);

        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call stops playback, and returning to idle starts it again.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        waitFor(() -> player().getState() == MeloPlayer.State.stopped);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // Also waits for the ExoPlayer to report a position, and the call flag must be cleared
        // once playback has resumed.
        waitFor(() -> player().getState() == MeloPlayer.State.playing && player().getExoPlayer().getCurrentPosition() >= 0);
        assertFalse(player().isOnCallReceived());

        // After a stream error the schedule bar's button starts the stream again.
        player().manageState(MeloPlayer.State.error, false);
        playFromScheduleBar(activity);
    }

    @Test
    public void mediaButtonsPausePlayAndTogglePlayback() throws Exception {
        closeConsent();
        playFromScheduleBar(activity);
        // StreamService's private MediaSessionCompat keeps the platform MediaSession in its own
        // private field named session; reflection reaches that session so a media key can be
        // delivered to it the way the system delivers one.
        Field sessionField = MediaSessionCompat.class.getDeclaredField("session");
        sessionField.setAccessible(true);
        Field serviceSession = StreamService.class.getDeclaredField("mMediaSession");
        serviceSession.setAccessible(true);
        MediaSession session = (MediaSession) sessionField.get(serviceSession.get(streamService));
        // The system hands a media key to the active session as the media button intent.
        Method dispatch = MediaSession.class.getDeclaredMethod("dispatchMediaButton", MediaSessionManager.RemoteUserInfo.class, Intent.class);
        dispatch.setAccessible(true);
        // The sender as the system: package android, pid 0 and uid 1000, the system uid.
        MediaSessionManager.RemoteUserInfo system = new MediaSessionManager.RemoteUserInfo("android", 0, 1000);
        // Pause, play, then two toggles; the expected state comes from the current one before each
        // key, so from playing the steps are stopped, playing, stopped, playing.
        for (int key : new int[] {KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE}) {
            MeloPlayer.State expected = player().getState() == MeloPlayer.State.playing ? MeloPlayer.State.stopped : MeloPlayer.State.playing;
            dispatch.invoke(session, system, new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
            waitFor(() -> player().getState() == expected);
            if (expected == MeloPlayer.State.playing) {
                // The stream really runs again: its position advances with the clock.
                waitFor(() -> {
                    // Moves the looper's clock by 100 ms on each try so the stream position can
                    // pass 0.
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                    return player().getExoPlayer().getCurrentPosition() > 0;
                });
            }
        }
    }

    @Test
    public void screenLeftBeforeTheServiceConnectsClosesAndReleasesItsBinding() {
        // Counted first, because the screen opened in startOnGoogleDevice is tracked by the same
        // application shadow.
        int unbound = shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size();
        // A second screen runs its whole lifecycle in one chain; exactly one more unbind shows
        // that destroy releases its binding even when the service has not connected.
        Robolectric.buildActivity(MeloActivity.class).create().start().resume().pause().stop().destroy();
        assertEquals(unbound + 1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void playWithoutNetworkOnlyTellsThatThereIsNoConnection() {
        closeConsent();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the play broadcast only brings up the no-connection toast once
        // the looper runs, and the player is not playing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(new Intent(StreamService.PLAY_ACTION));
        shadowOf(getMainLooper()).idle();
        assertEquals(NetworkUtil.LACK_OF_INTERNET_TEXT, ShadowToast.getTextOfLatestToast());
        assertFalse(player().getState() == MeloPlayer.State.playing);
    }

    @Test
    public void choosingACitySwitchesToItsLocalChannelAndIsRemembered() throws Exception {
        closeConsent();
        activity.onSettingsClick();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ContactFragment);
        // Opens the city list from the settings screen; its 22 rows match the local city slots.
        click(activity.findViewById(R.id.choose_city_area));
        RecyclerView cities = activity.findViewById(R.id.list_cities);
        assertEquals(22, cities.getChildCount());

        // Row 9 is Opole; choosing it plays that city's local channel and stores the city name
        // under CHOSEN_CITY_STATION.
        View opole = cities.getChildAt(9);
        assertEquals("Opole", ((TextView) opole.findViewById(R.id.city_label)).getText().toString());
        click(opole.findViewById(R.id.city_label));
        waitFor(() -> player().getState() == MeloPlayer.State.playing);
        assertEquals("Meloradio Opole", player().getChannelViewModel().getTitle());
        assertEquals("Opole", new SharedPreferencesManager(activity).getDataString(ItemCityList.CHOSEN_CITY_STATION));

        // For Warszawa the player ends on the channel with the main channel's title instead of a
        // local one.
        activity.onChosenCity("Warszawa");
        waitFor(() -> player().getState() == MeloPlayer.State.playing && "Meloradio".equals(player().getChannelViewModel().getTitle()));
    }

    @Test
    public void sideMenuOpensChannelsAndContactOpensTheWebsite() {
        closeConsent();
        click(activity.findViewById(R.id.tune));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ChannelsFragment);
        // 26 rows: the same 4 channels and 22 city slots as on the main screen.
        assertEquals(26, ((RecyclerView) activity.findViewById(R.id.list)).getChildCount());

        activity.onSettingsClick();
        // The website button starts a VIEW intent for ContactFragment.WEBSITE_URL; the intent is
        // only recorded and nothing opens.
        click(activity.findViewById(R.id.www));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(ContactFragment.WEBSITE_URL, web.getDataString());
    }

    @Test
    public void podcastsListAndBookmarksKeepFavourites() throws Exception {
        closeConsent();
        click(activity.findViewById(R.id.podcast));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PodcastGroupFragment);
        RecyclerView podcasts = activity.findViewById(R.id.fragment_container).findViewById(R.id.list);
        waitFor(() -> podcasts.getChildCount() > 0);
        String title = ((TextView) podcasts.getChildAt(0).findViewById(R.id.podcast_group_title)).getText().toString();
        // Bookmarking the first group shows the added toast and keeps the group, so the favourites
        // screen then lists exactly that one.
        click(podcasts.getChildAt(0).findViewById(R.id.bookmark));
        assertEquals("Podcast został dodany do ulubionych.", ShadowToast.getTextOfLatestToast());

        // onBookmarkClick opens the favourites list; idling the looper lets its fragment build its
        // view.
        activity.onBookmarkClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView favourites = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.list);
        assertEquals(1, favourites.getChildCount());
        assertEquals(title, ((TextView) favourites.getChildAt(0).findViewById(R.id.podcast_group_title)).getText().toString());
        // Removing it shows the removal toast; the list empties later, hence the wait.
        click(favourites.getChildAt(0).findViewById(R.id.bookmark));
        assertEquals("Podcast został usunięty z ulubionych.", ShadowToast.getTextOfLatestToast());
        waitFor(() -> favourites.getChildCount() == 0);
    }

    @Test
    public void moreButtonsOpenAllChannelsAndAllPodcasts() {
        closeConsent();
        // Each section headline has its own more button with the same id, so each is looked up
        // inside its headline view.
        click(activity.findViewById(R.id.channel_headline).findViewById(R.id.headline_more_button));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ChannelsFragment);
        click(activity.findViewById(R.id.podcast_headline).findViewById(R.id.headline_more_button));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PodcastGroupFragment);
    }

    @Test
    public void episodeWithoutProgramOrPresentersShowsAndOpensNoPlayer() {
        closeConsent();
        // An episode from JSON with only a title and a duration of 61, so it has no program and no
        // presenters; its type label stays empty.
        PodcastViewModel episode = new PodcastViewModel(new Gson().fromJson("{'title':'Odcinek','player':{'duration':61}}", PodcastModel.class));
        ItemPodcastGroup row = new ItemPodcastGroup(activity, activity);
        row.setPodcastViewModel(episode);
        ItemPodcastHorizontalList card = new ItemPodcastHorizontalList(activity, activity);
        card.initData(0, 0, episode);
        assertEquals("", ((TextView) card.findViewById(R.id.podcast_type)).getText().toString());

        click(row.findViewById(R.id.podcast_group_title));
        click(card.findViewById(R.id.channel_clickable_area));
        // Neither the row nor the card starts an activity, so no player screen opens.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fragmentsRecreatedByTheSystemShowTheirScreens() throws Exception {
        closeConsent();
        // recreated builds each fragment through its empty constructor with only its arguments;
        // each must rebuild its screen from them: the first-open flag, the favourites title and
        // the 22-city list.
        activity.addFragment(R.id.fullscreen_fragment_container, recreated(GdprConsentFragment.getInstance(activity, true)), "gdpr");
        assertTrue(((GdprConsentFragment) activity.getSupportFragmentManager().findFragmentByTag("gdpr")).isFirstOpen());
        closeConsent();

        activity.addFragment(R.id.fragment_container, recreated(PodcastGroupFragment.getInstance(activity, PodcastGroupFragment.Type.favourites)), "favourites");
        assertEquals("Ulubione", ((TextView) activity.findViewById(R.id.channels_list_navbar).findViewById(R.id.navbar_title)).getText().toString());
        activity.addFragment(R.id.fragment_container, recreated(ChooseCityFragment.getInstance(activity)), "cities");
        assertEquals(22, ((RecyclerView) activity.findViewById(R.id.list_cities)).getChildCount());
    }

    @Test
    public void resumedAgainTheScreenKeepsOneNotificationReceiver() {
        // Pause and resume through instrumentation run the real lifecycle; resuming again must
        // leave exactly one NotificationStateReceiver registered.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        assertEquals(1, shadowOf(activity.getApplication()).getRegisteredReceivers().stream().filter(wrapper -> wrapper.broadcastReceiver instanceof NotificationStateReceiver).count());
    }

    @Test
    public void backClosesTheContactViewAndOtherwiseAsksBeforeLeaving() {
        closeConsent();
        // Back closes the contact screen without a leave dialog.
        activity.onSettingsClick();
        activity.onBackPressed();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.onSettingsClick();
        // Consent opened from settings fills the full-screen container; back closes it first and
        // leaves settings below, and the next back closes settings, still without a dialog.
        click(activity.findViewById(R.id.gdpr_label));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fullscreen_fragment_container) instanceof GdprConsentFragment);
        activity.onBackPressed();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fullscreen_fragment_container));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ContactFragment);
        activity.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With nothing left open, back asks before leaving: the negative button keeps the screen
        // and the positive one finishes it.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());
    }
}
