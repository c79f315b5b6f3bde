/*
 * Robolectric tests drive the player screen the way a user reaches it: each starts playback from
 * the main screen's schedule bar, channel list or podcast list, builds PlayerActivity from the
 * intent the main screen started, and checks its views against the shared MeloPlayer state.
 * Expected artists, titles and song counts are fetched live from the same RDS endpoints, so the
 * checks hold whatever is on air. openPlayerScreen must follow the click that started the screen,
 * because each call takes one intent off the main screen's queue of started activities.
 */
package io.melo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import io.data.api.ApiClient;
import io.melo.R;
import io.melo.RadioApiTestSupport;
import io.melo.player.MeloPlayer;
import io.melo.view.adapter.RdsHistoryAdapter;
import io.melo.view.fragment.RdsHistoryPageFragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest extends RadioApiTestSupport {

    /**
     * The main screen, new for each test; the player screens are built from the intents it starts.
     */
    private MeloActivity main;

    /**
     * Runs before every test, so each test gets a fresh main screen with the consent prompt
     * already closed.
     */
    @Before
    public void openMainScreenWithoutConsent() throws Exception {
        main = openMainScreen();
        closeConsent(main);
    }

    /**
     * Looked up through streamService, inherited from RadioApiTestSupport, on every call rather
     * than kept in a field.
     */
    private MeloPlayer player() {
        return streamService.getMeloPlayer();
    }

    /** Opens the player screen with the intent that the main screen starts. */
    private PlayerActivity openPlayerScreen() throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so a second call needs a second
        // started screen; with none it gives null and the next line fails.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible.
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // The condition is already true, so waitFor returns at its first check; the call is made
        // for what waitFor does around that check.
        waitFor(() -> true);
        return screen;
    }

    /**
     * Reads the whole body as UTF-8 after passing the address through ApiClient.redirect;
     * try-with-resources closes the stream, and any network error fails the test.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(ApiClient.redirect(url)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Fails with a ClassCastException if the view with that id is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void mainChannelPlayerShowsNowPlayingAndTodaysRdsHistory() throws Exception {
        playFromScheduleBar(main);
        click(main.findViewById(R.id.bottom_player_bar).findViewById(R.id.clickable));
        PlayerActivity screen = openPlayerScreen();

        // RDS data arrives after the screen opens, so the test waits for a non-empty artist before
        // comparing.
        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.rdsArtist).length() > 0);
        // A plain substring match on the raw JSON: the shown artist must appear exactly between
        // the quotes of an artist field.
        assertTrue(fetch(player().getChannelViewModel().getRds()).contains("\"artist\":\"" + text(screen.getWindow().getDecorView(), R.id.rdsArtist) + "\""));

        // Pages and rds_hours entries are indexed by hour of the day; at 14:20, for example, page
        // 14 is checked against hours[14].
        int hour = LocalTime.now().getHour();
        ViewPager pager = screen.findViewById(R.id.rds_pager);
        RdsHistoryAdapter pages = (RdsHistoryAdapter) pager.getAdapter();
        String[] hours = main.getResources().getStringArray(R.array.rds_hours);
        View page = pages.getItem(hour).getView();
        assertEquals(hours[hour], text(page, R.id.hour));
        // INVISIBLE, not GONE, so the hidden next button still keeps its place in the layout.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.next).getVisibility());
        // The page's Gemius view event is checked through the log lines Robolectric captures under
        // the Gemius tag.
        assertTrue(ShadowLog.getLogsForTag("Gemius").stream().anyMatch(log -> log.msg.contains(RdsHistoryPageFragment.GEMIUS_VIEW_TAG)));
        int songs = songsAt(hour);
        // The list fills asynchronously, so the test waits until it holds exactly as many songs as
        // the history endpoint gives for this hour.
        waitFor(() -> ((RecyclerView) page.findViewById(R.id.rds_list)).getAdapter().getItemCount() == songs);

        // The page, as the system recreates it, shows its own hour.
        screen.addFragment(android.R.id.content, recreated(RdsHistoryPageFragment.getInstance(hour, screen, screen)), "page");
        assertEquals(hours[hour], text(screen.getSupportFragmentManager().findFragmentByTag("page").getView(), R.id.hour));

        // At hour 0 there is no earlier page, so the back step runs only from 01:00 on.
        if (hour > 0) {
            click(page.findViewById(R.id.back));
            // Back moves the pager one page down, from the current hour to the one before.
            assertEquals(hour - 1, pager.getCurrentItem());
            View earlier = pages.getItem(hour - 1).getView();
            assertEquals(hours[hour - 1], text(earlier, R.id.hour));
            int earlierSongs = songsAt(hour - 1);
            waitFor(() -> ((RecyclerView) earlier.findViewById(R.id.rds_list)).getAdapter().getItemCount() == earlierSongs);
        }
    }

    /** The songs of today's given hour: those the RDS history holds from it on, less those from the next hour on. */
    private static int songsAt(int hour) throws Exception {
        // For example, 9 titles from 14:00 on and 3 from 15:00 on give 6 songs for hour 14.
        return songsFrom(hour) - songsFrom(hour + 1);
    }

    private static int songsFrom(int hour) throws Exception {
        // Today's midnight plus the hour, in the device's zone, as Unix seconds; hour 24 gives
        // tomorrow's midnight, so songsAt(23) still has a valid end.
        long startDate = LocalDate.now().atStartOfDay().plusHours(hour).atZone(ZoneId.systemDefault()).toEpochSecond();
        // Counts occurrences of rds_title: the limit -1 keeps trailing empty pieces, so n
        // occurrences give n + 1 pieces even when the text ends with the marker. Each request asks
        // for at most 100 tracks.
        return fetch("http://rds.broadcaster.example/reader/history.php?startDate=" + startDate + "&trackCount=100").split("rds_title", -1).length - 1;
    }

    /** Plays the main screen's first channel and opens its player screen from the bottom bar; gives the channel's title. */
    private String playFirstChannelAndOpenItsScreen() throws InterruptedException {
        RecyclerView channels = main.findViewById(R.id.horizontal_channel_list);
        click(channels.getChildAt(0).findViewById(R.id.channel_clickable_area));
        waitFor(() -> player().getState() == MeloPlayer.State.playing);
        assertEquals(MeloPlayer.Type.musicChannel, player().getType());
        // The click starts the player screen without building it; callers build it with
        // openPlayerScreen or keep its intent.
        click(main.findViewById(R.id.bottom_player_bar).findViewById(R.id.clickable));
        // Read after playback has started, so the title names the channel now playing.
        return player().getChannelViewModel().getTitle();
    }

    @Test
    public void musicChannelPlayerShowsItsSongsSharesAndSwitchesChannel() throws Exception {
        String first = playFirstChannelAndOpenItsScreen();
        PlayerActivity screen = openPlayerScreen();

        waitFor(() -> text(screen.getWindow().getDecorView(), R.id.rdsArtist).length() > 0);
        // The same substring check as for the artist, here on the title field of the music
        // channel's RDS.
        assertTrue(fetch(player().getChannelViewModel().getRds()).contains("\"title\":\"" + text(screen.getWindow().getDecorView(), R.id.rdsTitle) + "\""));

        click(screen.findViewById(R.id.share_btn));
        // The share button starts a chooser, and the send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // After a stream error the channel list and the control button start a stream again.
        player().manageState(MeloPlayer.State.error, false);
        // The player screen's own channel list, not the main screen's.
        RecyclerView others = screen.findViewById(R.id.horizontal_channel_list);
        click(others.getChildAt(0).findViewById(R.id.channel_clickable_area));
        // Waiting also for a title other than first shows the click switched to another channel
        // rather than resuming the old one.
        waitFor(() -> player().getState() == MeloPlayer.State.playing && !first.equals(player().getChannelViewModel().getTitle()));
        player().manageState(MeloPlayer.State.error, false);
        // With the player in error, the control button must start the stream again.
        click(screen.findViewById(R.id.main_ctr_button));
        waitFor(() -> player().getState() == MeloPlayer.State.playing);

        // A lost connection breaks the stream; when the connection returns, the channel plays again.
        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored after the offline step.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network is how the shadow reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The broadcast lets the app's connectivity receivers see the change.
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Idling the main looper runs the offline broadcast's receivers before the error is
        // injected, so the later recovery can only come from the online broadcast.
        shadowOf(getMainLooper()).idle();
        player().manageState(MeloPlayer.State.error, false);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        screen.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> player().getState() == MeloPlayer.State.playing);
    }

    @Test
    public void channelScreenControlSwitchesAPlayingPodcastToTheChannel() throws Exception {
        String channel = playFirstChannelAndOpenItsScreen();
        // Taken now, before the podcast click queues another intent, so this channel's screen can
        // be built later while the podcast plays.
        Intent channelScreen = shadowOf(main).getNextStartedActivity();

        RecyclerView podcasts = main.findViewById(R.id.horizontal_podcast_list);
        // Podcasts load asynchronously; the list must have a child before one can be clicked.
        waitFor(() -> podcasts.getChildCount() > 0);
        click(podcasts.getChildAt(0).findViewById(R.id.channel_clickable_area));
        // Consumes the podcast screen's intent; the returned screen is not needed.
        openPlayerScreen();
        waitFor(() -> player().getState() == MeloPlayer.State.playing && player().getType() == MeloPlayer.Type.podcast);

        // A second player screen, for the channel, built while the podcast is playing.
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, channelScreen).setup().get();
        waitFor(() -> true);
        click(screen.findViewById(R.id.main_ctr_button));
        waitFor(() -> player().getState() == MeloPlayer.State.playing && player().getType() == MeloPlayer.Type.musicChannel);
        // The switch returns to the same channel that was first played.
        assertEquals(channel, player().getChannelViewModel().getTitle());
    }

    @Test
    public void podcastPlayerPlaysTheChosenPodcastAndSeeks() throws Exception {
        RecyclerView podcasts = main.findViewById(R.id.horizontal_podcast_list);
        waitFor(() -> podcasts.getChildCount() > 0);
        click(podcasts.getChildAt(0).findViewById(R.id.channel_clickable_area));
        PlayerActivity screen = openPlayerScreen();

        // ExoPlayer reports an unknown duration as a negative constant, so a positive one means
        // the podcast's length is known.
        waitFor(() -> player().getState() == MeloPlayer.State.playing && player().getExoPlayer().getDuration() > 0);
        assertEquals(MeloPlayer.Type.podcast, player().getType());
        SeekBar seekBar = screen.findViewById(R.id.seekBar);
        // The seek bar counts whole seconds: a 754900 ms podcast gives a maximum of 754.
        waitFor(() -> seekBar.getMax() == player().getExoPlayer().getDuration() / 1000);

        long before = player().getExoPlayer().getCurrentPosition();
        click(screen.findViewById(R.id.fwd_btn));
        assertTrue(player().getExoPlayer().getCurrentPosition() > before);

        click(screen.findViewById(R.id.hide_player_btn));
        // Hiding finishes the screen but must leave playback running.
        assertTrue(screen.isFinishing());
        assertFalse(player().getState() == MeloPlayer.State.stopped);
    }
}
