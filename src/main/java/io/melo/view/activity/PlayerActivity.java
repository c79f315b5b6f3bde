/*
 * Hosts the full-screen player in one of three modes taken from the launching intent: the main
 * channel with an hourly RDS history pager and a next-session card, a music channel with a
 * horizontal list of other channels, or a podcast group with a vertical podcast list. onCreate
 * reads the mode and its extras, wires the stream service manager and builds the layout through
 * manageView. onResume binds to the stream service, registers for connectivity changes and starts
 * either the RDS loop or the podcast list request, and onPause undoes each of these. Player-bar
 * clicks, channel picks, service state events and network changes all act on the MeloPlayer held
 * by the stream service manager.
 */
package io.melo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.melo.MeloApp;
import io.melo.R;
import io.melo.injector.component.perActivityController.ActivityControllerComponent;
import io.melo.injector.module.perActivityController.ActControllerModule;
import io.melo.model.BaseViewModel;
import io.melo.model.ChannelViewModel;
import io.melo.model.PodcastGroupViewModel;
import io.melo.model.PodcastViewModel;
import io.melo.model.ScheduleViewModel;
import io.melo.model.SongViewModel;
import io.melo.player.MeloPlayer;
import io.melo.player.PlayerBar;
import io.melo.presenter.FontPresenter;
import io.melo.presenter.PicturePresenter;
import io.melo.presenter.PodcastPresenter;
import io.melo.presenter.RdsPresenter;
import io.melo.receivers.NetworkChangeReceiver;
import io.melo.util.NetworkManager;
import io.melo.view.adapter.PaginationAdapter;
import io.melo.view.adapter.RdsHistoryAdapter;
import io.melo.view.custom.ItemRdsChannel;
import io.melo.view.custom.ItemSchedule;
import io.melo.view.fragment.RdsHistoryPageFragment;
import io.melo.view.manager.ListManager;
import io.melo.view.manager.PlayerActivityManager;
import io.melo.view.manager.PodcastManager;
import io.melo.view.manager.RdsHistoryManager;
import io.melo.view.manager.RdsManager;
import io.melo.view.service.stream.StreamServiceManager;
import io.melo.view.service.stream.listener.BindListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

/**
 * Implements the player-bar, RDS history, RDS, service-bind and network callbacks itself, so the
 * presenters, views and receiver it wires up all call back into this one instance.
 */
public class PlayerActivity extends BaseActivity implements PlayerActivityManager, RdsHistoryManager, RdsManager, BindListener, NetworkManager {

    /**
     * Chooses both the layout and the playback rules; it travels in the intent as a Serializable
     * under PLAYER_MODE, and onCreate treats a missing value as mainChannelMode.
     */
    public enum PlayerMode {
        mainChannelMode,
        channelMode,
        podcastMode
    }

    /**
     * Intent extra key under which callers put the PlayerMode that onCreate reads.
     */
    public static String PLAYER_MODE = "mode";

    @BindView(R.id.rds_pager)
    ViewPager mPager;

    @BindView(R.id.player_schedule_item)
    ItemSchedule itemSchedule;

    @BindView(R.id.rdsHeader)
    TextView infoHeader;

    @BindView(R.id.rds_items_channel)
    LinearLayout rdsItemsChannel;

    @BindView(R.id.rdsArtist)
    TextView currentArtist;

    @BindView(R.id.rdsTitle)
    TextView currentTitle;

    @BindView(R.id.player_rds_item_1)
    ItemRdsChannel playerRdsItem_1;

    @BindView(R.id.player_rds_item_2)
    ItemRdsChannel playerRdsItem_2;

    @BindView(R.id.player_image)
    ImageView playerImage;

    @BindView(R.id.playerBar)
    PlayerBar playerBar;

    @BindView(R.id.rds_history_header)
    TextView rdsHistoryHeader;

    @BindView(R.id.hide_player_btn)
    ImageView hidePlayerBtn;

    /**
     * Shows the horizontal channel list in channelMode and a vertical podcast list in podcastMode;
     * initChannelList and initPodcastList each replace its layout manager and adapter.
     */
    @BindView(R.id.horizontal_channel_list)
    RecyclerView horizontalChannelList;

    @Inject
    FontPresenter fontPresenter;

    @Inject
    PicturePresenter picturePresenter;

    @Inject
    RdsPresenter rdsPresenter;

    @Inject
    PodcastPresenter podcastPresenter;

    StreamServiceManager streamServiceManager;
    NetworkChangeReceiver networkChangeReceiver;
    ActivityControllerComponent activityControllerComponent;
    PagerAdapter mAdapter;
    PlayerMode playerMode;
    /**
     * Stays null until initChannelList or initPodcastList runs; the scroll in getPodcastList
     * relies on initPodcastList having set it just before.
     */
    RecyclerView.LayoutManager layoutManager;
    PaginationAdapter paginationAdapter;

    //logic vars
    ArrayList<ChannelViewModel> musicChannels;
    /**
     * Stays null in podcastMode; in channel modes onChannelItemListClick replaces it with the
     * picked channel through updateData.
     */
    ChannelViewModel currentChannel;
    ScheduleViewModel currentSession;
    ScheduleViewModel nextSession;
    /**
     * Set by onNetworkDisconnection only while playing and cleared by the next
     * onNetworkConnection, so one outage restarts playback once.
     */
    boolean networkDisconnectionOccur = false;
    PodcastGroupViewModel podcastGroupViewModel;
    PodcastViewModel directPodcast; //podcast that was chosen by user
    /**
     * Stays null until the podcast list request answers, which initLatestPodcast reports with a
     * toast instead of playing.
     */
    PodcastViewModel latestPodcastModel; //first podcast from list



    /**
     * Index 0 is the song now playing; in channelMode indices 1 and 2 fill the two recent-song
     * rows, so the list needs at least three SongViewModel entries there and at least one in other
     * modes.
     */
    @Override
    public void onRdsData(ArrayList<BaseViewModel> baseModelList) {
        currentArtist.setText(((SongViewModel) baseModelList.get(0)).getArtist());
        currentTitle.setText(((SongViewModel) baseModelList.get(0)).getTitle());
        if (playerMode.equals(PlayerMode.channelMode)) {
            playerRdsItem_1.setSongViewModel(((SongViewModel) baseModelList.get(1)));
            playerRdsItem_2.setSongViewModel(((SongViewModel) baseModelList.get(2)));
        }
    }

    /**
     * Reconciles the screen with whatever the shared player already holds once the service is
     * bound. In podcastMode a podcast with the same title as directPodcast keeps playing and only
     * the bar is restored, while any other podcast, a channel or nothing is stopped and
     * directPodcast is started. On channel screens a playing channel keeps its state; every other
     * combination, such as a podcast behind a channel screen, shows the bar as dismissed.
     */
    @Override
    public void onSuccessBind() {
        if (playerMode == PlayerMode.podcastMode && streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.podcast) {
            currentTitle.setText(directPodcast.getTitle());
            playerBar.setPodcastViewModel(directPodcast);
            playerBar.onSetState(streamServiceManager.getMeloPlayer().getState());
            // Podcasts are matched by title, so two podcasts with equal titles count as the same
            // one here.
            if (streamServiceManager.getMeloPlayer().getPodcastViewModel().getTitle().equals(directPodcast.getTitle())) {
                if (streamServiceManager.getMeloPlayer().getState() == MeloPlayer.State.playing
                        || streamServiceManager.getMeloPlayer().getState() == MeloPlayer.State.paused) {
                    // The seek bar is attached only in playing or paused state; otherwise the bar
                    // keeps just the state set above.
                    playerBar.initSeekBar(streamServiceManager.getMeloPlayer().getExoPlayer());
                }
            } else {
                // Stops the other podcast before initPodcast loads directPodcast into the same
                // player.
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, false);
                initPodcast(directPodcast);
            }
        } else if (playerMode == PlayerMode.podcastMode && (streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.musicChannel
                || streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.mainChannel
                || streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.undefined)) {
            streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, false);
            initPodcast(directPodcast);
        } else if ((playerMode == PlayerMode.mainChannelMode || playerMode == PlayerMode.channelMode)
                && (streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.mainChannel ||
                streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.musicChannel)) {
            playerBar.onSetState(streamServiceManager.getMeloPlayer().getState());
        } else {
            playerBar.onSetState(MeloPlayer.State.dismiss);
        }
    }

    @Override
    protected void setupActivityComponent() {
        // Builds a subcomponent from the application component and fills the four @Inject
        // presenters; onCreate runs this before manageView, which uses them.
        activityControllerComponent = MeloApp.mInstance.getMeloAppComponent().plus(new ActControllerModule());
        activityControllerComponent.inject(this);
    }

    @Override
    protected void manageView() {
        // A null mode gets the same layout as mainChannelMode.
        if (playerMode != null) {
            switch (playerMode) {
                case mainChannelMode:
                    initMainChannelLayoutConfiguration();
                    break;
                case channelMode:
                    // Channel mode hides the schedule card and history pager, keeps the two
                    // recent-song rows without the first row's side bar, and adds the list of
                    // other channels; it needs currentChannel from the intent.
                    picturePresenter.initPicture(currentChannel.getImageViewModel().getSquare(), playerImage);
                    playerBar.setChannelMode();
                    itemSchedule.setVisibility(View.GONE);
                    mPager.setVisibility(View.GONE);
                    playerRdsItem_1.hideSideBar();
                    initInfoSection(PlayerMode.channelMode);
                    initChannelList();
                    break;
                case podcastMode:
                    // Podcast mode hands the bar the group, the chosen podcast and the presenter;
                    // the podcast list itself is loaded later, in onResume.
                    picturePresenter.initPicture(podcastGroupViewModel.getImageViewModel().getSquare(), playerImage);
                    initInfoSection(PlayerMode.podcastMode);
                    itemSchedule.setVisibility(View.GONE);
                    rdsItemsChannel.setVisibility(View.GONE);
                    playerBar.setPodcastGroupViewModel(podcastGroupViewModel);
                    playerBar.setPodcastViewModel(directPodcast);
                    playerBar.setPodcastPresenter(podcastPresenter);
                    break;
            }
        } else {
            initMainChannelLayoutConfiguration();
        }
        // Set for every mode, so the schedule item can call back into this activity.
        itemSchedule.setPlayerActivityManager(this);
    }

    /**
     * Main-channel layout: the next-session card, the current session's image or a placeholder
     * when it has no URL, and the hourly history pager, with the channel list and recent-song rows
     * hidden; it needs currentSession and nextSession from the intent.
     */
    private void initMainChannelLayoutConfiguration() {
        itemSchedule.setScheduleViewModel(nextSession);
        initInfoSection(PlayerMode.mainChannelMode);
        if (currentSession.getImgUrl() != null) {
            picturePresenter.initPicture(currentSession.getImgUrl(), playerImage);
        } else {
            playerImage.setImageResource(R.mipmap.kanal_placeholder);
        }
        rdsItemsChannel.setVisibility(View.GONE);
        initAdapter();
        playerBar.setChannelMode();
        horizontalChannelList.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Injection comes before view binding and manageView, so presenters and views both exist
        // when the layout is configured.
        setupActivityComponent();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // A missing extra falls back to the main-channel mode and layout.
        playerMode = (PlayerMode) intent.getSerializableExtra(PLAYER_MODE);
        if (playerMode == null)
            playerMode = PlayerMode.mainChannelMode;

        // Channel modes read both sessions, the current channel and the other channels; podcast
        // mode reads the chosen podcast and its group, leaving the other mode's fields null.
        if (playerMode == PlayerMode.mainChannelMode || playerMode == PlayerMode.channelMode) {
            currentSession = intent.getParcelableExtra(ScheduleViewModel.CURRENT_SESSION_TAG);
            nextSession = intent.getParcelableExtra(ScheduleViewModel.NEXT_SESSION_TAG);
            currentChannel = intent.getParcelableExtra(ChannelViewModel.PARCELABLE_TAG);
            musicChannels = intent.getParcelableArrayListExtra(ChannelViewModel.MUSIC_CHANNELS_LIST_TAG);
        } else if (playerMode == PlayerMode.podcastMode) {
            directPodcast = intent.getParcelableExtra(PodcastViewModel.PODCAST_VIEW_MODEL_TAG);
            podcastGroupViewModel = intent.getParcelableExtra(PodcastGroupViewModel.PODCAST_GROUP_VIEW_MODEL_TAG);
        }

        // This activity is both bind listener and manager, so onSuccessBind and onEvent arrive
        // here; the receiver is created now but only registered in onResume.
        streamServiceManager = new StreamServiceManager(this);
        streamServiceManager.setPlayerActivtyBindListener(this);
        streamServiceManager.setPlayerActivityManager(this);
        playerBar.setPlayerActivityManager(this);
        networkChangeReceiver = new NetworkChangeReceiver();
        manageView();
    }

    @OnClick(R.id.hide_player_btn)
    public void hidePlayerActivity() {
        finish();
    }

    /**
     * Applies fonts to the header texts, then sets mode-specific headings; mainChannelMode has no
     * case and keeps the layout's own texts.
     */
    private void initInfoSection(PlayerMode mode) {
        fontPresenter.setRobotoMedium(infoHeader);
        fontPresenter.setRobotoLight(currentTitle);
        fontPresenter.setRobotoLight(currentArtist);
        fontPresenter.setRobotoMedium(rdsHistoryHeader);
        switch (mode) {

            case channelMode:
                rdsHistoryHeader.setText(getResources().getString(R.string.channels_list_header));
                break;
            case podcastMode:
                rdsHistoryHeader.setVisibility(View.GONE);
                // The group title heads the section, the artist line shows its presenter and the
                // title line its description when present; initPodcast and onSuccessBind later
                // overwrite the title line with a podcast title.
                infoHeader.setText(podcastGroupViewModel.getTitle());
                currentArtist.setText(podcastGroupViewModel.getPresenterViewModel().getTitle());
                if (podcastGroupViewModel.getDesc() != null) {
                    currentTitle.setText(podcastGroupViewModel.getDesc());
                }
                break;
        }
    }

    public ActivityControllerComponent getActivityControllerComponent() {
        return activityControllerComponent;
    }

    /**
     * Builds one history page per hour elapsed today and opens the current hour: at 14:30
     * getRdsPages makes 15 pages, indices 0 to 14, and setCurrentItem(14) opens the last one.
     */
    private void initAdapter() {
        mAdapter = new RdsHistoryAdapter(getSupportFragmentManager(), getRdsPages());
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        int currentPage = (new DateTime().getHourOfDay());
        mPager.setCurrentItem(currentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bind result arrives through onSuccessBind, set up in onCreate.
        streamServiceManager.bindToService(this);
        networkChangeReceiver.setNetworkManager(this);
        // Paired with unregisterReceiver in onPause, so the receiver is only active while the
        // screen is resumed.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Channel modes poll RDS for song data; podcast mode fetches the group's podcast list
        // instead, again on every resume.
        if (playerMode != PlayerMode.podcastMode) {
            manageRds();
        } else {
            getPodcastList();
        }
    }

    private void manageRds() {
        // Suspends the previous loop before starting one for currentChannel; the main channel uses
        // the meloRds type and other channels channelRds.
        rdsPresenter.suspendRdsLoop();
        if (playerMode.equals(PlayerMode.mainChannelMode)) {
            rdsPresenter.initRdsLoop(PlayerActivity.this, currentChannel.getRds(), RdsPresenter.RdsType.meloRds);
        } else {
            rdsPresenter.initRdsLoop(PlayerActivity.this, currentChannel.getRds(), RdsPresenter.RdsType.channelRds);
        }
    }

    /**
     * Requests the podcasts of the group's node; on answer the list is shown, latestPodcastModel
     * is set and the list scrolls to directPodcast's position, while an error is ignored and
     * leaves latestPodcastModel null.
     */
    private void getPodcastList() {
        podcastPresenter.getPodcastsList(new PodcastManager() {
            @Override
            public void onPodcastList(ArrayList<PodcastViewModel> podcastViewModelList) {
                initPodcastList(podcastViewModelList);
                if (playerMode == PlayerMode.podcastMode)
                    layoutManager.scrollToPosition(PodcastViewModel.getChosenPodcastPostionOnList(podcastViewModelList, directPodcast));
            }

            @Override
            public void onError(String message) {

            }

            @Override
            public Context getContext() {
                return PlayerActivity.this;
            }

            @Override
            public void onDataSetChanged() {

            }
        }, podcastGroupViewModel.getNode_id());
    }


    @Override
    protected void onPause() {
        // Reverses onResume: unbinds, drops the network listener and receiver, suspends the RDS
        // loop and, in podcast mode, the bar's progress loop, with super.onPause last.
        streamServiceManager.unbindActivityFromService(this);
        networkChangeReceiver.cancelNetworkManager();
        unregisterReceiver(networkChangeReceiver);
        rdsPresenter.suspendRdsLoop();
        if (playerMode == PlayerMode.podcastMode) {
            playerBar.suspendProgressLoop();
        }
        super.onPause();
    }

    private List<RdsHistoryPageFragment> getRdsPages() {
        List<RdsHistoryPageFragment> array = new ArrayList<>();
        for (int i = 0; i < getHistoryPagesNumber(); i++) {
            // Each page gets its hour index and this activity passed twice, as both managers it
            // takes.
            array.add(RdsHistoryPageFragment.getInstance(i, this, this));
        }
        return array;
    }

    private int getHistoryPagesNumber() {
        // Hours elapsed today plus one: at 00:10 this is 1 page, at 23:59 it is 24.
        return (new DateTime().getHourOfDay()) + 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Like a phone call, a lost connection is marked only when it interrupts playback.
     */
    @Override
    public void onNetworkDisconnection() {
        // The receiver is registered right after bindToService is called, so the player can still
        // be null when this arrives.
        if (streamServiceManager.getMeloPlayer() != null && streamServiceManager.getMeloPlayer().getState() == MeloPlayer.State.playing)
            networkDisconnectionOccur = true;
    }

    /**
     * The first connection after a marked disconnection starts the podcast or channel again.
     */
    @Override
    public void onNetworkConnection() {
        if (networkDisconnectionOccur) {
            networkDisconnectionOccur = false;
            if (playerMode == PlayerMode.podcastMode) {
                // Restarts the podcast the player last held rather than directPodcast, so the most
                // recently loaded podcast is the one started again.
                initPodcast(streamServiceManager.getMeloPlayer().getPodcastViewModel());
            } else {
                startStreamingMusicChannel(currentChannel);
            }
        }
    }





    /**
     * Mirrors service state on the player bar; for dismiss, playing and buffering it also passes
     * the same state to the player, while paused, stopped and completed only update the bar,
     * completed being shown as stopped. In podcastMode reaching playing re-attaches the seek bar.
     */
    @Override
    public void onEvent(MeloPlayer.State state) {
        switch (state) {
            case dismiss:
                playerBar.onSetState(MeloPlayer.State.dismiss);
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.dismiss, false);
                break;
            case playing:
                playerBar.onSetState(MeloPlayer.State.playing);
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.playing, false);
                if (playerMode == PlayerMode.podcastMode) {
                    playerBar.initSeekBar(streamServiceManager.getMeloPlayer().getExoPlayer());
                }
                break;

            case paused:
                playerBar.onSetState(MeloPlayer.State.paused);
                break;
            case stopped:
            case completed:
                playerBar.onSetState(MeloPlayer.State.stopped);
                break;

            case buffering:
                playerBar.onSetState(MeloPlayer.State.buffering);
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.buffering, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerBarControlButtonClick() {
        // From dismiss, stopped or error a click starts the latest podcast in podcast mode or
        // currentChannel otherwise, and buffering ignores clicks. A playing channel is stopped
        // only on a channel screen, so on the podcast screen such a click does nothing.
        switch (streamServiceManager.getMeloPlayer().getState()) {
            case dismiss:
            case stopped:
            case error:
                if (playerMode == PlayerMode.podcastMode) {
                    initLatestPodcast();
                } else {
                    startStreamingMusicChannel(currentChannel);
                }
                break;
            case buffering:
                break;
            case playing:
                if (streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.musicChannel || streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.mainChannel) {
                    if (playerMode == PlayerMode.mainChannelMode || playerMode == PlayerMode.channelMode) {
                        streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, false);
                    }
                } else if (streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.podcast) {
                    // Groups are matched by title. The button pauses or resumes only this screen's
                    // own group. A podcast from another group is replaced by the latest podcast of
                    // this group, and on a channel screen by its channel.
                    if (playerMode != PlayerMode.podcastMode) {
                        startStreamingMusicChannel(currentChannel);
                    } else if (streamServiceManager.getMeloPlayer().getPodcastGroupViewModel().getTitle().equals(podcastGroupViewModel.getTitle())) {
                        streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.paused, false);
                    } else {
                        initLatestPodcast();
                    }
                }
                break;
            case paused:
                // Only a paused podcast is handled: resumed when it belongs to this screen's
                // group, replaced otherwise; a paused channel is left alone.
                if (streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.podcast) {
                    if (playerMode != PlayerMode.podcastMode) {
                        startStreamingMusicChannel(currentChannel);
                    } else if (streamServiceManager.getMeloPlayer().getPodcastGroupViewModel().getTitle().equals(podcastGroupViewModel.getTitle())) {
                        streamServiceManager.getMeloPlayer().resumeStreaming(false);
                    } else {
                        initLatestPodcast();
                    }
                }
                break;
        }
    }

    @Override
    public void onShareButtonClick() {
        // Shares a fixed text built from the app name and headline through the system chooser.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name)
                + " - " + getResources().getString(R.string.meloradio_headline));
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    /**
     * Shows the podcast title, hands the podcast with this screen's group to the player as podcast
     * type, and updates the bar.
     */
    @Override
    public void initPodcast(PodcastViewModel podcastViewModel) {
        currentTitle.setText(podcastViewModel.getTitle());
        streamServiceManager.getMeloPlayer().managePodcastViewModel(podcastViewModel, podcastGroupViewModel, MeloPlayer.Type.podcast);
        playerBar.setPodcastViewModel(podcastViewModel);
    }

    private void initLatestPodcast() {
        // A click before the list request has answered shows a toast instead of starting playback.
        if (latestPodcastModel != null) {
            initPodcast(latestPodcastModel);
        } else {
            Toast.makeText(this, "Lista nagrań w trakcie pobierania...", Toast.LENGTH_SHORT).show();
        }
    }

    private void startStreamingMusicChannel(ChannelViewModel musicChannel) {
        // A null channel, as in podcast mode where currentChannel is never set, is skipped instead
        // of reaching the player.
        if (musicChannel != null)
            streamServiceManager.getMeloPlayer().initChannelViewModel(musicChannel, MeloPlayer.Type.musicChannel);
    }

    @Override
    public FontPresenter getFontPresenter() {
        return fontPresenter;
    }

    @Override
    public PicturePresenter getPicturePresenter() {
        return picturePresenter;
    }

    @Override
    public void onChannelItemListClick(ChannelViewModel channel) {
        // A pick while dismissed, paused, stopped or failed switches straight away, a pick while
        // playing stops the current stream first, and a pick during buffering is ignored.
        switch (streamServiceManager.getMeloPlayer().getState()) {
            case dismiss:
            case paused:
            case stopped:
            case error:
                updateData(channel);
                startStreamingNewMusicChannel();
                break;
            case buffering:
                break;
            case playing:
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, false);
                updateData(channel);
                startStreamingNewMusicChannel();
                break;
        }
    }

    /**
     * After updateData, streams the new currentChannel, restarts RDS for it, updates the picture
     * and redraws the list, which now holds the previous channel.
     */
    private void startStreamingNewMusicChannel() {
        startStreamingMusicChannel(currentChannel);
        manageRds();
        picturePresenter.initPicture(currentChannel.getImageViewModel().getSquare(), playerImage);
        paginationAdapter.refreshChannelList(musicChannels);
    }

    private void updateData(ChannelViewModel channelViewModel) {
        // The old currentChannel is appended to the list derived from musicChannels before
        // currentChannel is replaced by the pick, so the order of these lines matters.
        ArrayList<ChannelViewModel> musicChannelsNew = ChannelViewModel.getListWithExcludedChannel(musicChannels, channelViewModel);
        musicChannelsNew.add(currentChannel);
        musicChannels = musicChannelsNew;
        currentChannel = channelViewModel;
    }

    @Override
    public void onNext(int currentFragmentPosition) {
        // Moves the pager one hour forward or back; ViewPager clamps an index outside its page
        // range to the first or last page.
        mPager.setCurrentItem(currentFragmentPosition + 1);
    }

    @Override
    public void onBack(int currentFragmentPosition) {
        mPager.setCurrentItem(currentFragmentPosition - 1);
    }

    /**
     * Horizontal channel list with this activity passed to the adapter as its manager and filled
     * from musicChannels.
     */
    private void initChannelList() {
        horizontalChannelList.setNestedScrollingEnabled(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalChannelList.setLayoutManager(layoutManager);
        horizontalChannelList.setItemAnimator(new DefaultItemAnimator());
        paginationAdapter = new PaginationAdapter(this, ListManager.ListType.horizontalChannels, this);
        horizontalChannelList.setAdapter(paginationAdapter);
        paginationAdapter.refreshChannelList(musicChannels);
    }

    private void initPodcastList(ArrayList<PodcastViewModel> podcastViewModels) {
        // get(0) needs a non-empty list; its first element becomes the podcast that
        // initLatestPodcast starts.
        latestPodcastModel = podcastViewModels.get(0);
        horizontalChannelList.setNestedScrollingEnabled(true);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        horizontalChannelList.setLayoutManager(layoutManager);
        horizontalChannelList.setItemAnimator(new DefaultItemAnimator());
        paginationAdapter = new PaginationAdapter(this, ListManager.ListType.podcasts, this, podcastGroupViewModel);
        horizontalChannelList.setAdapter(paginationAdapter);
        paginationAdapter.refreshPodcastsList(podcastViewModels);
    }
}
