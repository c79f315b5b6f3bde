/*
 * Runs the home screen of a radio app. It sizes the header from the screen height, fills
 * horizontal channel and podcast lists from presenters, shows the current and upcoming schedule,
 * and drives a stream player reached through a service manager. Button and list clicks pass
 * through manageStreamingChannelOnControlButton, which picks a channel and loads it into the
 * player. The player reports back through onEvent, which sets the schedule bar and the bottom bar
 * by player type. Shared state is meloradioChannel (the main or chosen local station),
 * currentChannel (the channel last started), and currentSession/nextSession from the schedule
 * loop. Each resume binds to the service and each pause unbinds, with onSuccessBind syncing the
 * bars after every bind.
 */
package io.melo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.banner.BannerView;

import io.data.api.model.schedule.BlockData;
import io.data.sharedPreferences.SharedPreferencesManager;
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
import io.melo.player.listener.StreamConnectionManager;
import io.melo.presenter.AdsPresenter;
import io.melo.presenter.ChannelPresenter;
import io.melo.presenter.DialogPresenter;
import io.melo.presenter.FontPresenter;
import io.melo.presenter.PicturePresenter;
import io.melo.presenter.PodcastPresenter;
import io.melo.presenter.PushServicePresenter;
import io.melo.presenter.SchedulePresenter;
import io.melo.receivers.NotificationStateReceiver;
import io.melo.receivers.PhoneCallReceiver;
import io.melo.util.AppConstants;
import io.melo.view.adapter.PaginationAdapter;
import io.melo.view.adapter.ScheduleItemsAdapter;
import io.melo.view.custom.CustomBottomPlayerBar;
import io.melo.view.custom.CustomHeadlineHorizontalList;
import io.melo.view.custom.CustomSchedulePlayerBar;
import io.melo.view.custom.CustomSideMenu;
import io.melo.view.custom.ItemCityList;
import io.melo.view.fragment.ChannelsFragment;
import io.melo.view.fragment.ChooseCityFragment;
import io.melo.view.fragment.ContactFragment;
import io.melo.view.fragment.GdprConsentFragment;
import io.melo.view.fragment.PodcastGroupFragment;
import io.melo.view.manager.ChannelsManager;
import io.melo.view.manager.DialogDecisionManager;
import io.melo.view.manager.ListManager;
import io.melo.view.manager.MainChannelManager;
import io.melo.view.manager.MeloActivityManager;
import io.melo.view.manager.PodcastManager;
import io.melo.view.manager.ScheduleManager;
import io.melo.view.manager.SchedulePlayerBarManager;
import io.melo.view.manager.SideMenuManger;
import io.melo.view.service.stream.StreamService;
import io.melo.view.service.stream.StreamServiceManager;
import io.melo.view.service.stream.listener.BindListener;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements the manager and listener interfaces it hands to its custom views, adapters,
 * presenters and the service manager, so all of their callbacks arrive here.
 */
public class MeloActivity extends BaseActivity implements MeloActivityManager, SideMenuManger, ScheduleManager, SchedulePlayerBarManager, StreamConnectionManager, MainChannelManager, BindListener {

    @BindView(R.id.top_area)
    RelativeLayout topArea;
    @BindView(R.id.blue_area)
    RelativeLayout blueArea;
    @BindView(R.id.button_area)
    CustomSideMenu buttonArea;
    @BindView(R.id.schedule_area)
    CardView scheduleArea;
    @BindView(R.id.bottom_player_bar)
    CustomBottomPlayerBar bottomPlayerBar;
    @BindView(R.id.schedule_image)
    ImageView scheduleImage;
    @BindView(R.id.schedule_player_bar)
    CustomSchedulePlayerBar schedulePlayerBar;
    @BindView(R.id.horizontal_channel_list)
    RecyclerView horizontalChannelList;
    @BindView(R.id.horizontal_podcast_list)
    RecyclerView horizontalPodcastList;
    @BindView(R.id.schedule_pager)
    ViewPager2 schedulePager;
    @BindView(R.id.schedule_pager_area)
    LinearLayout schedulePagerArea;
    @BindView(R.id.schedule_pager_nxt_button)
    ImageView schedulePagerNxtButton;
    @BindView(R.id.schedule_pager_prev_button)
    ImageView schedulePagerPrevButton;
    @BindView(R.id.channel_headline)
    CustomHeadlineHorizontalList channelHeadline;
    @BindView(R.id.podcast_headline)
    CustomHeadlineHorizontalList podcastHeadline;
    @BindView(R.id.googlePublisherAdView)
    AdView googlePublisherAdView;
    @BindView(R.id.huaweiPublisherAdView)
    BannerView huaweiPublisherAdView;

    /**
     * Created once in onCreate and kept across resumes. It gives access to the player through
     * getMeloPlayer, and it binds, unbinds and destroys the stream service.
     */
    StreamServiceManager streamServiceManager;
    ScheduleItemsAdapter scheduleItemsAdapter;
    PaginationAdapter paginationPodacastListAdapter;
    PaginationAdapter paginationChannelListAdapter;
    RecyclerView.LayoutManager channelLayoutListManager;
    RecyclerView.LayoutManager podacastLayoutListManager;
    /**
     * Regular channels followed by local live channels, as merged in initChannels. It feeds the
     * channel list and, with the current channel removed, the channel list passed to the player
     * screen.
     */
    ArrayList<ChannelViewModel> musicChannels;
    /**
     * Station that the schedule control button starts. onMainChannel sets it from the presenter,
     * and changeMeloradioToLocalChannel replaces it with the matching local live channel when a
     * city is chosen.
     */
    ChannelViewModel meloradioChannel;
    /**
     * Channel most recently started from this screen, or the player's channel when a bind reports
     * a different title. It stays null until one of these happens, and while null getPlayerMode
     * picks podcast mode.
     */
    ChannelViewModel currentChannel;
    /**
     * Filled by onSchedule, where nextSession falls back to the current session when no next
     * blocks arrive. Both are sent as extras to the player screen.
     */
    ScheduleViewModel currentSession, nextSession;
    ActivityControllerComponent activityControllerComponent;
    NotificationStateReceiver notificationStateReceiver;

    /**
     * Local live channels kept apart from the merged list, so a city choice searches only these.
     */
    ArrayList<BaseViewModel> localLiveChannels;

    /**
     * Injected in setupActivityComponent, so none of these fields is set before that call in
     * onCreate.
     */
    @Inject
    SharedPreferencesManager sharedPreferencesManager;
    @Inject
    PicturePresenter picturePresenter;
    @Inject
    FontPresenter fontPresenter;
    @Inject
    ChannelPresenter channelPresenter;
    @Inject
    PodcastPresenter podcastPresenter;
    @Inject
    PushServicePresenter pushServicePresenter;
    @Inject
    SchedulePresenter schedulePresenter;
    @Inject
    AdsPresenter adsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding views and injecting presenters must both come before manageView, because it uses
        // the bound views and the injected presenters together.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_melo);
        ButterKnife.bind(this);
        setupActivityComponent();
        streamServiceManager = new StreamServiceManager(this);
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(new PhoneCallReceiver(streamServiceManager), PhoneStateListener.LISTEN_CALL_STATE);
        pushServicePresenter.pushNotificationModuleInitialization(this);
        adsPresenter.adsModuleInitialization(this);
        manageView();
    }

    @Override
    protected void setupActivityComponent() {
        // Builds a subcomponent of the application component with a per-activity module, keeps it
        // for getActivityControllerComponent, and injects the fields marked @Inject.
        activityControllerComponent = MeloApp.mInstance.getMeloAppComponent().plus(new ActControllerModule());
        activityControllerComponent.inject(this);
    }

    public ActivityControllerComponent getActivityControllerComponent() {
        return activityControllerComponent;
    }

    @Override
    protected void manageView() {
        // Sizing runs first because it also lays out the schedule card, the side-menu column and
        // the schedule player bar. The podcast adapter is built before initLatestPodcasts, so its
        // callback has an adapter to refresh.
        initTopAreaSize();
        initPodcastList();
        initListsHeadlines();
        initBottomPlayerBar();
        buttonArea.setSideMenuManger(this);
        // The bottom bar stays hidden until onEvent reports buffering or a bind finds a podcast
        // loaded.
        bottomPlayerBar.setVisibility(View.GONE);
        initMainChannel();
        initLatestPodcasts();
        // The channel adapter is built only inside the callback started here, once the channel
        // data has arrived.
        initChannels();
        podcastHeadline.setMeloActivityManager(this);
        podcastHeadline.setHeadlineType(CustomHeadlineHorizontalList.HeadlineType.podcastHeadline);
        channelHeadline.setMeloActivityManager(this);
        channelHeadline.setHeadlineType(CustomHeadlineHorizontalList.HeadlineType.channelsHeadline);
        manageAds();
    }

    private void manageAds() {
        // With neither Google nor Huawei services there is no ads type, and no ads are requested.
        if (adsPresenter.getAdsType() == null)
            return;
        switch (adsPresenter.getAdsType()) {
            case googleAds:
                // A false result opens the consent screen marked as a first open, so closing it
                // does not bring up the contact view.
                if (!adsPresenter.manageGoogleConsentAndAds(googlePublisherAdView))
                    showConsentForm(true);

                // Only the banner of the active provider stays visible; the other banner view is
                // hidden.
                huaweiPublisherAdView.setVisibility(View.GONE);
                break;
            case huaweiAds:
                if (!adsPresenter.manageHuaweiConsentAndAds(huaweiPublisherAdView))
                    showConsentForm(true);

                googlePublisherAdView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume restarts the schedule loop, registers this activity as the stream connection
        // and bind listener, and binds again. onPause suspends the loop and unbinds.
        schedulePresenter.initScheduleLoop(this);
        streamServiceManager.setStreamConnectionManager(this);
        streamServiceManager.setMeloActivityBindListener(this);
        // The result comes back through onSuccessBind, because this activity was set as the bind
        // listener just before.
        streamServiceManager.bindToService(this);
        registerNotificationStateReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        schedulePresenter.suspendScheduleLoop();
        // Unbinding happens before the connection manager is cleared, which is the reverse of the
        // order used in onResume.
        streamServiceManager.unbindActivityFromService(this);
        streamServiceManager.setStreamConnectionManager(null);
    }

    public void registerNotificationStateReceiver() {
        // The receiver of an earlier resume is replaced, so each action is handled once.
        if (notificationStateReceiver != null)
            unregisterReceiver(notificationStateReceiver);
        notificationStateReceiver = new NotificationStateReceiver();
        notificationStateReceiver.initStreamServiceManager(streamServiceManager);
        // Matches the service's pause and play actions in the default category. The receiver
        // passes them to the shared service manager.
        IntentFilter intentFilter = new IntentFilter(StreamService.PAUSE_ACTION);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        intentFilter.addAction(StreamService.PLAY_ACTION);
        // A failed registration is only logged, and the field still holds the new receiver.
        try {
            this.registerReceiver(notificationStateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered; that is logged and teardown
        // goes on.
        try {
            unregisterReceiver(notificationStateReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Teardown order is push topic, then player stop, then service destroy, then the
        // superclass.
        pushServicePresenter.unsubscribeFromTopic(this);
        if (streamServiceManager != null) {
            // Destroying the activity stops playback, if the service was connected, before the
            // service is destroyed.
            if (streamServiceManager.getMeloPlayer() != null)
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, false);
            streamServiceManager.destroyService(this);
        }
        super.onDestroy();
    }

    /**
     * Back closes the contact view, the city list or the consent screen; with none of them shown
     * it asks before leaving. A consent screen opened from the contact view returns to it.
     */
    @Override
    public void onBackPressed() {
        // Checked before anything is removed, so the leave dialog is skipped when back has only
        // closed the contact view.
        boolean contactShown = getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ContactFragment;
        if (contactShown)
            removeFragment(getSupportFragmentManager().findFragmentById(R.id.fragment_container));

        // Back from the city list removes it and puts back the contact view that showCityList
        // replaced.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ChooseCityFragment) {
            removeFragment(getSupportFragmentManager().findFragmentById(R.id.fragment_container));
            addFragment(R.id.fragment_container, getActiveFragment(AppConstants.CONTACT_FRAGMENT_TAG, false), AppConstants.CONTACT_FRAGMENT_TAG);
        } else if (getSupportFragmentManager().findFragmentById(R.id.fullscreen_fragment_container) instanceof GdprConsentFragment) {
            // A NullPointerException while reading the consent fragment or closing it falls back
            // to removing whatever fills the fullscreen container.
            try {
                GdprConsentFragment gdprConsentFragment = (GdprConsentFragment) getSupportFragmentManager().findFragmentById(R.id.fullscreen_fragment_container);
                onCloseGdprConsent(gdprConsentFragment.isFirstOpen());
            } catch (NullPointerException e) {
                removeFragment(getSupportFragmentManager().findFragmentById(R.id.fullscreen_fragment_container));
            }
        } else if (!contactShown) {
            // The dialog finishes the activity only on yes; no leaves everything as it is.
            DialogPresenter.showDecisionDialog(getResources().getString(R.string.leave_app_warning), new DialogDecisionManager() {
                @Override
                public void onYes() {
                    finish();
                }

                @Override
                public void onNo() {
                }

                @Override
                public Context getViewContext() {
                    return MeloActivity.this;
                }
            });
        }
    }

    private void initMainChannel() {
        // Passing false means the main channel, once loaded, is only stored by onMainChannel and
        // nothing starts playing.
        channelPresenter.getMainChannel(this, false);
    }

    private void initChannels() {
        channelPresenter.getChannels(new ChannelsManager() {
            @Override
            public void onChannels(ArrayList<BaseViewModel> localLiveChannels, ArrayList<BaseViewModel> channels) {
                // Regular channels come first and local ones last. For example, 3 regular and 2
                // local give 5 entries, with the local ones at positions 3 and 4.
                ArrayList<BaseViewModel> allChannels = new ArrayList<>(channels);
                allChannels.addAll(localLiveChannels);
                MeloActivity.this.localLiveChannels = localLiveChannels;
                MeloActivity.this.musicChannels = ChannelViewModel.castToChannelsViewModels(allChannels);
                initChannelList();
            }
        });
    }

    private void initLatestPodcasts() {
        // Only the success path is used. Data-set changes and errors are ignored.
        podcastPresenter.getLatestPodcastWithLimit(new PodcastManager() {
            @Override
            public void onPodcastList(ArrayList<PodcastViewModel> baseViewModel) {
                paginationPodacastListAdapter.refreshPodcastsList(baseViewModel);
            }

            @Override
            public void onDataSetChanged() {
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public Context getContext() {
                return MeloActivity.this;
            }
        });
    }

    /**
     * Every header size comes from the blue area height, a third of the screen height; both areas
     * span the full screen width.
     */
    private void initTopAreaSize() {
        topArea.setLayoutParams(new RelativeLayout.LayoutParams(picturePresenter.getScreenWidth(this), getTopAreaHeight()));
        blueArea.setLayoutParams(new RelativeLayout.LayoutParams(picturePresenter.getScreenWidth(this), getBlueAreaHeight()));
        initScheduleArea();
        initButtonArea();
        initSchedulePlayerBar();
    }

    private void initSchedulePlayerBar() {
        schedulePlayerBar.setMeloActivityManager(this);
        schedulePlayerBar.setSchedulePlayerBarManager(this);
    }

    //Control button on schedule player bar click.
    @Override
    public void onControlButtonClick() {
        // Always targets meloradioChannel as a non-list click, whatever the player currently
        // holds.
        manageStreamingChannelOnControlButton(meloradioChannel, streamServiceManager.getMeloPlayer().getState(), false);
    }

    /**
     * Works as a toggle: playing pauses and paused resumes. A dismissed, stopped or completed
     * podcast starts over. Buffering and other states do nothing.
     */
    private void manageStreamingPodcastOnControlButton(MeloPlayer.State state) {
        switch (state) {
            case playing:
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.paused, false);
                break;
            case paused:
                streamServiceManager.getMeloPlayer().resumeStreaming(false);
                break;
            case dismiss:
            case stopped:
            case completed:
                streamServiceManager.getMeloPlayer().restartPodcast();
                break;
        }
    }

    /**
     * If a podcast is loaded, any press starts the requested channel without stopping first.
     * Otherwise a press while playing either switches to another channel (stop, show paused, then
     * start) or, for the same channel, only stops, so the control works as a toggle. Paused,
     * dismissed, stopped or error states show buffering and start the stream. Buffering and
     * completed states are ignored.
     */
    private void manageStreamingChannelOnControlButton(ChannelViewModel currentChannel, MeloPlayer.State state, boolean isListClick) {
        if (streamServiceManager.getMeloPlayer().getType() != MeloPlayer.Type.podcast) {
            switch (state) {
                case playing:
                    // Channels are compared by the player's channel title. A different channel is
                    // stopped, both bars show paused, and then the requested one starts.
                    if (!currentChannel.isItThisChannel(streamServiceManager.getMeloPlayer().getChannelViewModel().getTitle())) {
                        streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, false);
                        schedulePlayerBar.setPausedStatus();
                        bottomPlayerBar.setPausedStatus();
                        if (isListClick) startStreamingMusicChannel(currentChannel);
                        else startStreamingMainChannel();
                    } else
                        streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, false);
                    break;
                case paused:
                case dismiss:
                case stopped:
                case error:
                    // The schedule bar shows buffering only while the player still has the main
                    // channel type; the bottom bar shows it in every case of this branch.
                    if (streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.mainChannel)
                        schedulePlayerBar.setBufferingStatus();

                    bottomPlayerBar.setBufferingStatus();
                    if (isListClick) startStreamingMusicChannel(currentChannel);
                    else startStreamingMainChannel();
                    break;
            }
        } else {
            if (isListClick) startStreamingMusicChannel(currentChannel);
            else startStreamingMainChannel();
        }
    }

    /**
     * Does nothing until the main channel has arrived. It loads with the main channel type, which
     * makes onEvent also update the schedule bar.
     */
    private void startStreamingMainChannel() {
        if (meloradioChannel != null) {
            streamServiceManager.getMeloPlayer().initChannelViewModel(meloradioChannel, MeloPlayer.Type.mainChannel);
            currentChannel = meloradioChannel;
        }
    }

    /**
     * Loads a list channel with the music type and records it as current; a null channel does
     * nothing.
     */
    private void startStreamingMusicChannel(ChannelViewModel currentChannel) {
        if (currentChannel != null) {
            streamServiceManager.getMeloPlayer().initChannelViewModel(currentChannel, MeloPlayer.Type.musicChannel);
            this.currentChannel = currentChannel;
        }
    }

    @Override
    public void changeMeloradioToLocalChannel(String chosenCityName) {
        // Takes the first local live channel whose title contains the city name, ignoring case.
        // For example, "north" matches a title "Radio North East". With no match the previous
        // station is kept, and the switch still runs.
        for (BaseViewModel baseViewModel : localLiveChannels) {
            ChannelViewModel channelViewModel = ((ChannelViewModel) baseViewModel);
            if (channelViewModel.getTitle().toUpperCase().contains(chosenCityName.toUpperCase())) {
                meloradioChannel = channelViewModel;
                break;
            }
        }
        switchMainChannel();
    }

    /**
     * A playing stream is stopped and both bars are marked paused. Then both bars show buffering
     * and the chosen station starts. Nothing happens while the service manager is null.
     */
    private void switchMainChannel() {
        if (streamServiceManager != null) {
            // Only the playing state is stopped first; from any other state the new station starts
            // directly.
            if (streamServiceManager.getMeloPlayer().getState() == MeloPlayer.State.playing) {
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.stopped, false);
                schedulePlayerBar.setPausedStatus();
                bottomPlayerBar.setPausedStatus();
            }
            schedulePlayerBar.setBufferingStatus();
            bottomPlayerBar.setBufferingStatus();
            startStreamingChosenChannel();
        }
    }

    /**
     * Unlike startStreamingMainChannel, this loads the station with the music type. onEvent then
     * treats it as a list channel: the bottom bar shows it and the schedule bar shows paused.
     */
    private void startStreamingChosenChannel() {
        if (meloradioChannel != null) {
            streamServiceManager.getMeloPlayer().initChannelViewModel(meloradioChannel, MeloPlayer.Type.musicChannel);
            currentChannel = meloradioChannel;
        }
    }

    @Override
    public void changeToMeloradio(boolean isCityListClick) {
        // true makes onMainChannel switch to the station as soon as it arrives.
        channelPresenter.getMainChannel(this, isCityListClick);
    }

    @Override
    public void onChannelItemListClick(ChannelViewModel currentChannel) {
        // A click on the channel already loaded does nothing. With no channel loaded yet, any
        // click goes through the normal start path.
        if (streamServiceManager.getMeloPlayer().getChannelViewModel() != null) {
            if (!currentChannel.isItThisChannel(streamServiceManager.getMeloPlayer().getChannelViewModel().getTitle())) {
                manageStreamingChannelOnControlButton(currentChannel, streamServiceManager.getMeloPlayer().getState(), true);
            }
        } else {
            manageStreamingChannelOnControlButton(currentChannel, streamServiceManager.getMeloPlayer().getState(), true);
        }
    }

    @Override
    public void onPodcastChannelItemListClick(PodcastViewModel podcastViewModel) {
        // The group model is built from the podcast's program node id, title and image; a podcast
        // without a program opens nothing.
        if (podcastViewModel.getProgram() != null)
            openPlayerActivity(podcastViewModel, new PodcastGroupViewModel(podcastViewModel.getProgram().getNode_id(), podcastViewModel.getProgram().getTitle(), podcastViewModel.getProgram().getImage()));
    }

    @Override
    public void onBottomPlayerControlButtonClick() {
        // The player type picks the path. The main channel takes the non-list path and a music
        // channel the list path, both with the player's own channel. A podcast uses the podcast
        // toggle. Other types are ignored.
        switch (streamServiceManager.getMeloPlayer().getType()) {
            case mainChannel:
                manageStreamingChannelOnControlButton(streamServiceManager.getMeloPlayer().getChannelViewModel(), streamServiceManager.getMeloPlayer().getState(), false);
                break;
            case musicChannel:
                manageStreamingChannelOnControlButton(streamServiceManager.getMeloPlayer().getChannelViewModel(), streamServiceManager.getMeloPlayer().getState(), true);
                break;
            case podcast:
                manageStreamingPodcastOnControlButton(streamServiceManager.getMeloPlayer().getState());
                break;
        }
    }

    /**
     * A new adapter is built on every schedule update from the parsed upcoming sessions. The
     * page-change callback does nothing.
     */
    private void initScheduleList(ArrayList<ScheduleViewModel> nxtSessions) {
        scheduleItemsAdapter = new ScheduleItemsAdapter(nxtSessions, this, this);
        schedulePager.setAdapter(scheduleItemsAdapter);
        schedulePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // The next button moves one page forward with no upper check.
        schedulePagerNxtButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                schedulePager.setCurrentItem(schedulePager.getCurrentItem() + 1);
            }
        });
        schedulePagerPrevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0 has no previous page, so the index never goes below zero.
                if (schedulePager.getCurrentItem() != 0) {
                    schedulePager.setCurrentItem(schedulePager.getCurrentItem() - 1);
                }
            }
        });
    }

    private void initListsHeadlines() {
        podcastHeadline.setHeadlineLabel(getString(R.string.headline_podcast));
        channelHeadline.setHeadlineLabel(getString(R.string.headline_channel));
    }

    private void initPodcastList() {
        horizontalPodcastList.setNestedScrollingEnabled(true);
        podacastLayoutListManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalPodcastList.setLayoutManager(podacastLayoutListManager);
        horizontalPodcastList.setItemAnimator(new DefaultItemAnimator());
        // Created with no data; initLatestPodcasts fills it when the podcasts arrive.
        paginationPodacastListAdapter = new PaginationAdapter(this, ListManager.ListType.horizontalPodcasts, this);
        horizontalPodcastList.setAdapter(paginationPodacastListAdapter);
    }

    /**
     * Runs from the channels callback, with a new layout manager and adapter each time the data
     * arrives.
     */
    private void initChannelList() {
        horizontalChannelList.setNestedScrollingEnabled(true);
        channelLayoutListManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        horizontalChannelList.setLayoutManager(channelLayoutListManager);
        horizontalChannelList.setItemAnimator(new DefaultItemAnimator());
        paginationChannelListAdapter = new PaginationAdapter(this, ListManager.ListType.horizontalChannels, this);
        horizontalChannelList.setAdapter(paginationChannelListAdapter);
        paginationChannelListAdapter.refreshChannelList(musicChannels);
    }

    /**
     * Blue height plus a fifth of it. For a 1920 px screen, blue is 640 and the fifth is 128, so
     * the top area is 768.
     */
    private int getTopAreaHeight() {
        int ratio = (int) (getBlueAreaHeight() / 5);
        return getBlueAreaHeight() + ratio;
    }

    /**
     * Integer division, e.g. 1920 / 3 = 640 and 2000 / 3 = 666.
     */
    private int getBlueAreaHeight() {
        return picturePresenter.getScreenHeight(this) / 3;
    }

    /**
     * Integer division drops the remainder before multiplying back. For example, 640 gives 640 and
     * 666 gives 133 * 5 = 665.
     */
    private int getScheduleAreaHeight() {
        return (int) ((getBlueAreaHeight() / 5) * 5);
    }

    /**
     * The width equals the blue height, so the schedule card is about square.
     */
    private int getScheduleAreaWidth() {
        return getBlueAreaHeight();
    }

    /**
     * The card sits at the bottom of its parent, 5 dp above the edge.
     */
    private void initScheduleArea() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getScheduleAreaWidth(), getScheduleAreaHeight());
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The left margin is a fifth of the blue height, the same as the side-menu column width,
        // e.g. 128 px for a 640 px blue area.
        layoutParams.leftMargin = getBlueAreaHeight() / 5;
        layoutParams.bottomMargin = picturePresenter.convertDpToPx(5f);
        scheduleArea.setLayoutParams(layoutParams);
    }

    private void initButtonArea() {
        // A fixed-width column at the right edge with the full parent height, e.g. 128 px wide for
        // a 640 px blue area.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) (getBlueAreaHeight() / 5), RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buttonArea.setLayoutParams(layoutParams);
    }

    private void initBottomPlayerBar() {
        bottomPlayerBar.setMeloActivityManager(this);
    }

    @Override
    public FontPresenter getFontPresenter() {
        return fontPresenter;
    }

    @Override
    public void openPlayerActivity() {
        // Channel and undefined types open the channel player with both sessions, the player mode
        // and currentChannel. The podcast type reopens the player's podcast instead.
        switch (streamServiceManager.getMeloPlayer().getType()) {
            case mainChannel:
            case musicChannel:
            case undefined:
                Intent playerActivityIntent = new Intent(this, PlayerActivity.class);
                playerActivityIntent.putExtra(ScheduleViewModel.CURRENT_SESSION_TAG, currentSession);
                playerActivityIntent.putExtra(ScheduleViewModel.NEXT_SESSION_TAG, nextSession);
                playerActivityIntent.putExtra(PlayerActivity.PLAYER_MODE, getPlayerMode());
                playerActivityIntent.putExtra(ChannelViewModel.PARCELABLE_TAG, currentChannel);
                // Only music channels get the list of other channels, built from all channels
                // except the current one.
                if (streamServiceManager.getMeloPlayer().getType().equals(MeloPlayer.Type.musicChannel)) {
                    ArrayList<ChannelViewModel> channelViewModelArrayList = ChannelViewModel.getListWithExcludedChannel(musicChannels, currentChannel);
                    playerActivityIntent.putExtra(ChannelViewModel.MUSIC_CHANNELS_LIST_TAG, channelViewModelArrayList);
                }
                startActivity(playerActivityIntent);
                break;
            case podcast:
                // Reuses the podcast overload with the podcast and group the player already holds.
                openPlayerActivity(streamServiceManager.getMeloPlayer().getPodcastViewModel(), streamServiceManager.getMeloPlayer().getPodcastGroupViewModel());
                break;
        }
    }

    @Override
    public void openPlayerActivity(PodcastViewModel podcastViewModel, PodcastGroupViewModel podcastGroupViewModel) {
        Intent playerActivityIntent = new Intent(this, PlayerActivity.class);
        playerActivityIntent.putExtra(PodcastGroupViewModel.PODCAST_GROUP_VIEW_MODEL_TAG, podcastGroupViewModel);
        playerActivityIntent.putExtra(PodcastViewModel.PODCAST_VIEW_MODEL_TAG, podcastViewModel);
        playerActivityIntent.putExtra(PlayerActivity.PLAYER_MODE, PlayerActivity.PlayerMode.podcastMode);
        startActivity(playerActivityIntent);
    }

    /**
     * A null current channel gives podcast mode. A layout that is not null and is neither local
     * main tag gives channel mode. A null layout or either tag gives main channel mode.
     */
    private PlayerActivity.PlayerMode getPlayerMode() {
        if (currentChannel != null) {
            if (currentChannel.getLayout() != null && !currentChannel.getLayout().equals(ChannelViewModel.LOCAL_MAIN_CHANNEL_TAG_1) && !currentChannel.getLayout().equals(ChannelViewModel.LOCAL_MAIN_CHANNEL_TAG_2))
                return PlayerActivity.PlayerMode.channelMode;
            else
                return PlayerActivity.PlayerMode.mainChannelMode;
        }
        return PlayerActivity.PlayerMode.podcastMode;
    }

    @Override
    public void showConsentForm(boolean isFirstOpen) {
        // isFirstOpen goes to the fragment and comes back through onCloseGdprConsent, where it
        // decides whether the contact view returns.
        addFragment(R.id.fullscreen_fragment_container, getActiveFragment(AppConstants.GDPR_FRAGMENT_TAG, isFirstOpen), AppConstants.GDPR_FRAGMENT_TAG);
    }

    @Override
    public void showCityList() {
        // Whatever fragment fills the regular container is replaced by the city list.
        removeFragment(getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        addFragment(R.id.fragment_container, getActiveFragment(AppConstants.CITIES_FRAGMENT_TAG, false), AppConstants.CITIES_FRAGMENT_TAG);
    }

    @Override
    public void onChosenCity(String chosenCity) {
        // Both branches store the choice under the same key. The main-channel shortcut reloads the
        // main station, and any other value looks up a local station by name.
        if (!chosenCity.equals(ChooseCityFragment.MAIN_CHANNEL_CITY_SHORTCUT)) {
            sharedPreferencesManager.setDataString(ItemCityList.CHOSEN_CITY_STATION, chosenCity);
            changeMeloradioToLocalChannel(chosenCity);
        } else {
            sharedPreferencesManager.setDataString(ItemCityList.CHOSEN_CITY_STATION, chosenCity);
            changeToMeloradio(true);
        }
    }

    @Override
    public void onMoreChannelsClick() {
        addFragment(R.id.fragment_container, getActiveFragment(AppConstants.CHANNELS_FRAGMENT_TAG, false), AppConstants.CHANNELS_FRAGMENT_TAG);
    }

    @Override
    public void onMorePodcastsClick() {
        addFragment(R.id.fragment_container, getActiveFragment(AppConstants.PODCAST_GROUPS_FRAGMENT_ALL_TAG, false), AppConstants.PODCAST_GROUPS_FRAGMENT_ALL_TAG);
    }

    @Override
    public void onCloseGdprConsent(boolean isFirstOpen) {
        // Closing removes the consent screen, records that it was shown, and applies
        // personalization to the Google banner. The contact view comes back unless this was the
        // first open.
        removeFragment(getSupportFragmentManager().findFragmentById(R.id.fullscreen_fragment_container));
        sharedPreferencesManager.setDataBoolean(AppConstants.GDPR_OPEN_TAG, true);
        adsPresenter.adsModulePersonalization(googlePublisherAdView);
        if (!isFirstOpen)
            addFragment(R.id.fragment_container, getActiveFragment(AppConstants.CONTACT_FRAGMENT_TAG, false), AppConstants.CONTACT_FRAGMENT_TAG);
    }

    /**
     * Maps a tag to a new fragment instance; an unknown tag gives null.
     */
    private Fragment getActiveFragment(String fragmentTag, boolean isFirstOpen) {
        switch (fragmentTag) {
            case AppConstants.CONTACT_FRAGMENT_TAG:
                return ContactFragment.getInstance(this);
            case AppConstants.CITIES_FRAGMENT_TAG:
                return ChooseCityFragment.getInstance(this);
            case AppConstants.CHANNELS_FRAGMENT_TAG:
                return ChannelsFragment.getInstance(this);
            case AppConstants.PODCAST_GROUPS_FRAGMENT_ALL_TAG:
                return PodcastGroupFragment.getInstance(this, PodcastGroupFragment.Type.all);
            case AppConstants.GDPR_FRAGMENT_TAG:
                return GdprConsentFragment.getInstance(this, isFirstOpen);
            case AppConstants.PODCAST_GROUPS_FRAGMENT_FAVOURITE_TAG:
                return PodcastGroupFragment.getInstance(this, PodcastGroupFragment.Type.favourites);
        }
        // Reached only for tags not listed above.
        return null;
    }

    @Override
    public PicturePresenter getPicturePresenter() {
        return picturePresenter;
    }

    @Override
    public ArrayList<BaseViewModel> getLocalLiveChannels() {
        return localLiveChannels;
    }

    @Override
    public ArrayList<ChannelViewModel> getChannelsList() {
        return musicChannels;
    }

    /**
     * All four side-menu entries open their fragment through setFragmentWithAd, each with its own
     * tag.
     */
    @Override
    public void onSettingsClick() {
        setFragmentWithAd(AppConstants.CONTACT_FRAGMENT_TAG);
    }

    @Override
    public void onChannelsClick() {
        setFragmentWithAd(AppConstants.CHANNELS_FRAGMENT_TAG);
    }

    @Override
    public void onPodcastsClick() {
        setFragmentWithAd(AppConstants.PODCAST_GROUPS_FRAGMENT_ALL_TAG);
    }

    @Override
    public void onBookmarkClick() {
        setFragmentWithAd(AppConstants.PODCAST_GROUPS_FRAGMENT_FAVOURITE_TAG);
    }

    /**
     * With no ad allowed, the fragment opens at once. Otherwise it opens only after the
     * interstitial is dismissed or fails, and a new interstitial is requested first. A null ad or
     * any exception also opens it at once. A Huawei load that fails opens nothing: it follows a
     * call that has already opened the fragment.
     */
    public void setFragmentWithAd(String tag) {
        if (adsPresenter.getAdsType() != null && adsPresenter.canOpenAd()) {
            switch (adsPresenter.getAdsType()) {
                case googleAds:
                    try {
                        if (adsPresenter.getGoogleInterstitialAd() != null) {
                            // The callback is attached before show, so a dismissal or a failure to
                            // show both request a fresh interstitial and then open the fragment.
                            adsPresenter.getGoogleInterstitialAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    adsPresenter.requestNewGoogleInterstitial();
                                    addFragment(R.id.fragment_container, getActiveFragment(tag, false), tag);
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    adsPresenter.requestNewGoogleInterstitial();
                                    addFragment(R.id.fragment_container, getActiveFragment(tag, false), tag);
                                }
                            });
                            // Shows the ad; the fragment opens later from the callback, not here.
                            adsPresenter.getGoogleInterstitialAd().show(this);
                        } else
                            addFragment(R.id.fragment_container, getActiveFragment(tag, false), tag);
                    } catch (Exception e) {
                        // On any exception a new interstitial is requested and the fragment opens
                        // directly.
                        adsPresenter.requestNewGoogleInterstitial();
                        addFragment(R.id.fragment_container, getActiveFragment(tag, false), tag);
                    }
                    break;
                case huaweiAds:
                    // Any earlier listener is cleared before the listener for this tag is
                    // attached.
                    if (adsPresenter.getHuaweiInterstitialAd().getAdListener() != null)
                        adsPresenter.getHuaweiInterstitialAd().setAdListener(null);
                    adsPresenter.getHuaweiInterstitialAd().setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Log.i(AppConstants.HUAWEI_TAG, "InterstitialAd loaded.");
                        }

                        @Override
                        public void onAdFailed(int errorCode) {
                            Log.i(AppConstants.HUAWEI_TAG, String.format(Locale.ROOT, "InterstitialAd failed to load with error code %d.", errorCode));
                        }

                        @Override
                        public void onAdOpened() {
                            Log.i(AppConstants.HUAWEI_TAG, String.format("InterstitialAd opened "));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.i(AppConstants.HUAWEI_TAG, "InterstitialAd clicked");
                        }

                        @Override
                        public void onAdLeave() {
                            Log.i(AppConstants.HUAWEI_TAG, "InterstitialAd Leave");
                            // Leaving the app from the ad and closing it both request a new
                            // interstitial and open the fragment.
                            adsPresenter.requestNewHuaweiInterstitial();
                            addFragment(R.id.fragment_container, getActiveFragment(tag, false), tag);
                        }

                        @Override
                        public void onAdClosed() {
                            Log.i(AppConstants.HUAWEI_TAG, "InterstitialAd closed");
                            adsPresenter.requestNewHuaweiInterstitial();
                            addFragment(R.id.fragment_container, getActiveFragment(tag, false), tag);
                        }
                    });
                    // When the interstitial cannot be shown, the fragment opens directly.
                    if (!adsPresenter.showHuaweiInterstitial())
                        addFragment(R.id.fragment_container, getActiveFragment(tag, false), tag);
                    break;

            }
        } else
            addFragment(R.id.fragment_container, getActiveFragment(tag, false), tag);
    }

    @Override
    public void onSchedule(BlockData blockData, BlockData[] nextBlocks) {
        // The current block becomes currentSession. The first upcoming block becomes nextSession,
        // or the current session when no upcoming blocks are given.
        currentSession = ScheduleViewModel.parseCurrentSession(blockData);
        if (nextBlocks != null) {
            ArrayList<ScheduleViewModel> nextSessions = ScheduleViewModel.parseNextSessions(nextBlocks);
            nextSession = nextSessions.get(0);
        } else nextSession = currentSession;
        // Loads the session image by URL when there is one, else the placeholder.
        if (currentSession.getImgUrl() != null) {
            picturePresenter.initPicture(currentSession.getImgUrl(), scheduleImage);
        } else {
            scheduleImage.setImageResource(R.mipmap.kanal_placeholder);
        }
        schedulePlayerBar.initData(currentSession);
        // The upcoming blocks are parsed again to build the pager; without them the pager area is
        // hidden.
        if (nextBlocks != null) {
            ArrayList<ScheduleViewModel> nxtSessions = ScheduleViewModel.parseNextSessions(nextBlocks);
            initScheduleList(nxtSessions);
        } else {
            schedulePagerArea.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEvent(MeloPlayer.State event) {
        // Sets the bars by player type. For playing, dismiss and buffering it also passes the
        // state back to the player through manageState. Completed does nothing.
        switch (event) {
            case completed:
                break;
            case dismiss:
                schedulePlayerBar.setPausedStatus();
                bottomPlayerBar.setPausedStatus();
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.dismiss, false);
                break;
            case playing:
                // The player is told it is playing before the bars change.
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.playing, false);
                switch (streamServiceManager.getMeloPlayer().getType()) {
                    case mainChannel:
                        schedulePlayerBar.setPlayingStatus();
                        // Main channel: the schedule bar shows playing, and the bottom bar shows
                        // the main station with the current session.
                        bottomPlayerBar.managedPlayerState(event, meloradioChannel);
                        bottomPlayerBar.initData(currentSession);
                        break;
                    case musicChannel:
                        bottomPlayerBar.setPlayingStatus();
                        // Music channel: the bottom bar shows currentChannel and the schedule bar
                        // shows paused.
                        bottomPlayerBar.initData(currentChannel);
                        schedulePlayerBar.setPausedStatus();
                        break;
                    case podcast:
                        bottomPlayerBar.setPlayingStatus();
                        break;
                }
                break;
            case paused:
            case stopped:
                // Paused and stopped are handled alike. The schedule bar changes only for the main
                // channel type.
                switch (streamServiceManager.getMeloPlayer().getType()) {
                    case mainChannel:
                        schedulePlayerBar.setPausedStatus();
                        bottomPlayerBar.setPausedStatus();
                        break;
                    case musicChannel:
                        bottomPlayerBar.setPausedStatus();
                        break;
                    case podcast:
                        bottomPlayerBar.setPausedStatus();
                        break;
                }
                break;
            case buffering:
                switch (streamServiceManager.getMeloPlayer().getType()) {
                    case mainChannel:
                        schedulePlayerBar.setBufferingStatus();
                        bottomPlayerBar.setBufferingStatus();
                        break;
                    case musicChannel:
                        bottomPlayerBar.setBufferingStatus();
                        break;
                    case podcast:
                        bottomPlayerBar.setBufferingStatus();
                        break;
                }
                // The buffering state goes back to the player after the bars are updated.
                streamServiceManager.getMeloPlayer().manageState(MeloPlayer.State.buffering, false);
                // Buffering is the event in this method that shows the bottom bar.
                bottomPlayerBar.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onMainChannel(ChannelViewModel channelViewModel, boolean isCityListClick) {
        // Stored for later starts; after a city-list click the station also switches at once.
        this.meloradioChannel = channelViewModel;
        if (isCityListClick)
            switchMainChannel();
    }

    @Override
    public void onSuccessBind() {
        // With a remembered channel, the schedule control is set to dismiss. A matching player
        // title refreshes the bottom bar state. A different title makes currentChannel adopt the
        // player's channel.
        if (currentChannel != null) {
            schedulePlayerBar.managedPlayerState(MeloPlayer.State.dismiss);
            if (streamServiceManager.getMeloPlayer().getChannelViewModel() != null) {
                if (currentChannel.getTitle().equals(streamServiceManager.getMeloPlayer().getChannelViewModel().getTitle())) {
                    bottomPlayerBar.managedPlayerState(streamServiceManager.getMeloPlayer().getState());
                } else {
                    currentChannel = streamServiceManager.getMeloPlayer().getChannelViewModel();
                    bottomPlayerBar.managedPlayerState(streamServiceManager.getMeloPlayer().getState(), currentChannel);
                }
            }
        }
        // The main type also syncs the schedule bar state and the session shown below. The podcast
        // type sets the schedule control to dismiss and shows the bottom bar with the podcast and
        // its group.
        if (streamServiceManager.getMeloPlayer().getType() != null) {
            if (streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.mainChannel) {
                schedulePlayerBar.managedPlayerState(streamServiceManager.getMeloPlayer().getState());
                bottomPlayerBar.initData(currentSession);
            }
            if (streamServiceManager.getMeloPlayer().getType() == MeloPlayer.Type.podcast) {
                schedulePlayerBar.managedPlayerState(MeloPlayer.State.dismiss);
                bottomPlayerBar.setVisibility(View.VISIBLE);
                bottomPlayerBar.managedPlayerState(streamServiceManager.getMeloPlayer().getState(), streamServiceManager.getMeloPlayer().getPodcastGroupViewModel(), streamServiceManager.getMeloPlayer().getPodcastViewModel());
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * RDS song updates and errors reach this activity and are ignored.
     */
    @Override
    public void onRds(SongViewModel song) {
    }

    @Override
    public void onError(String error) {
    }
}
