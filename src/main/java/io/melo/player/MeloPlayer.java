/*
 * Drives one ExoPlayer instance for a service, playing either a radio channel or a podcast stream.
 * It reports playback state to up to three optional listeners: a PlayerActivityManager, a
 * StreamConnectionManager and a NotificationLayoutManager. Callers load a source through
 * initChannelViewModel or managePodcastViewModel, which record it and prepare a media source from
 * its stream URL; manageState then pauses, stops or records state. Events reach listeners from two
 * paths: the ExoPlayer listener built in the constructor, and the pause, resume and stop helpers.
 * The state field holds what manageState and setState record, not what ExoPlayer reports.
 */
package io.melo.player;

import android.app.Service;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.data.util.DataConstants;
import io.melo.model.BaseViewModel;
import io.melo.model.ChannelViewModel;
import io.melo.model.PodcastGroupViewModel;
import io.melo.model.PodcastViewModel;
import io.melo.player.listener.NotificationLayoutManager;
import io.melo.player.listener.StreamConnectionManager;
import io.melo.presenter.RdsPresenter;
import io.melo.util.AppConstants;
import io.melo.view.manager.PlayerActivityManager;
import io.melo.view.manager.RdsManager;

import java.util.ArrayList;

public class MeloPlayer implements RdsManager {
    private State state = State.dismiss;
    private Type type = Type.undefined;
    /**
     * Kept so setMediaSource can build a data source factory on every prepare.
     */
    private Context context;
    private SimpleExoPlayer exoPlayer;
    private PlayerActivityManager playerActivityManager;
    private StreamConnectionManager serviceListener;
    private RdsPresenter rdsPresenter;
    private boolean onCallReceived = false;
    /**
     * After either private setter runs, at most one of podcastViewModel and channelViewModel is
     * non-null, since each setter clears the other.
     */
    PodcastViewModel podcastViewModel;
    PodcastGroupViewModel podcastGroupViewModel;
    ChannelViewModel channelViewModel;
    NotificationLayoutManager notificationLayoutManager;

    public MeloPlayer(Service service) {
        context = service.getApplicationContext();
        rdsPresenter = new RdsPresenter();
        // The track selector and load control are the library defaults. The listener added below
        // is the only one this class registers.
        exoPlayer = ExoPlayerFactory.newSimpleInstance(service, new DefaultTrackSelector(), new DefaultLoadControl());
        exoPlayer.addListener(new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {
                Log.i(AppConstants.TAG, "ExoPlayer: onTimelineChanged");
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                Log.w(AppConstants.TAG, "ExoPlayer: onTracksChanged");
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Log.w(AppConstants.TAG, "ExoPlayer: onLoadingChanged");
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
                // Each listener is null-checked separately, so any of them may be left unset.
                switch (state) {
                    case ExoPlayer.STATE_BUFFERING:
                        // These codes match the ones sent elsewhere: playing from
                        // resumeStreaming, stopping from pause and stop.
                        if (notificationLayoutManager != null) {
                            notificationLayoutManager.onStateChange(DataConstants.ON_LOADING_STREAM_EVENT_TYPE);
                        }
                        if (serviceListener != null) {
                            serviceListener.onEvent(State.buffering);
                        }
                        if (playerActivityManager != null) {
                            playerActivityManager.onEvent(State.buffering);
                        }

                        break;
                    case ExoPlayer.STATE_ENDED:
                        if (notificationLayoutManager != null) {
                            notificationLayoutManager.onStateChange(DataConstants.ON_STOPPING_STREAM_EVENT_TYPE);
                        }
                        if (serviceListener != null) {
                            serviceListener.onEvent(State.completed);
                        }
                        if (playerActivityManager != null) {
                            playerActivityManager.onEvent(State.completed);
                        }
                        break;
                    case ExoPlayer.STATE_READY:
                        // READY while playWhenReady is false, as after a pause, sends nothing.
                        // Listeners therefore keep the paused state they got from pauseStreaming.
                        if (playWhenReady) {
                            if (notificationLayoutManager != null) {
                                notificationLayoutManager.onStateChange(DataConstants.ON_PLAYING_STREAM_EVENT_TYPE);
                            }
                            if (serviceListener != null) {
                                serviceListener.onEvent(State.playing);
                            }
                            if (playerActivityManager != null) {
                                playerActivityManager.onEvent(State.playing);
                            }
                        }
                        break;
                    // Idle, reached before prepare or after stop, is only logged.
                    case ExoPlayer.STATE_IDLE:
                        Log.w(AppConstants.TAG, "ExoPlayer idle!");
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                Log.w(AppConstants.TAG, "ExoPlayer: onPlaybackError: " + error.getMessage());
                // manageState(error) stops streaming first, which already sends "stopped" and the
                // stopping code. The error event and code that follow are the last ones received.
                // playerActivityManager gets only the "stopped" event on this path.
                manageState(MeloPlayer.State.error, false);
                if (serviceListener != null) {
                    serviceListener.onEvent(MeloPlayer.State.error);
                }
                if (notificationLayoutManager != null) {
                    notificationLayoutManager.onStateChange(DataConstants.ON_ERROR_STREAM_EVENT_TYPE);
                }
            }

            @Override
            public void onPositionDiscontinuity() {
                Log.w(AppConstants.TAG, "ExoPlayer: onPositionDiscontinuity");
            }
        });
    }

    public void setNotificationLayoutManager(NotificationLayoutManager notificationLayoutManager) {
        this.notificationLayoutManager = notificationLayoutManager;
    }

    public void setServiceListener(StreamConnectionManager serviceListener) {
        this.serviceListener = serviceListener;
    }

    public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {
        this.playerActivityManager = playerActivityManager;
    }

    public void setOnCallReceived(boolean onCallReceived) {
        this.onCallReceived = onCallReceived;
    }

    public boolean isOnCallReceived() {
        return onCallReceived;
    }

    private void setType(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public void setState(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    public SimpleExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    /**
     * Also clears the podcast fields and sets the type, so switching from a podcast to a channel
     * drops the podcast.
     */
    private void setChannelViewModel(ChannelViewModel channelViewModel, Type type) {
        this.channelViewModel = channelViewModel;
        setType(type);

        podcastViewModel = null;
        podcastGroupViewModel = null;
    }

    /**
     * Clears channelViewModel in turn, keeping one source loaded at a time.
     */
    private void setPodcastViewModel(PodcastViewModel podcastViewModel, PodcastGroupViewModel podcastGroupViewModel, Type type) {
        this.podcastViewModel = podcastViewModel;
        this.podcastGroupViewModel = podcastGroupViewModel;

        setType(type);
        channelViewModel = null;
    }


    public PodcastViewModel getPodcastViewModel() {
        return podcastViewModel;
    }

    public PodcastGroupViewModel getPodcastGroupViewModel() {
        return podcastGroupViewModel;
    }

    public ChannelViewModel getChannelViewModel() {
        return channelViewModel;
    }

    public void initChannelViewModel(ChannelViewModel channelViewModel, Type type) { //nadpisuje aktualny stream
        manageChannelViewModel(channelViewModel, type);
    }

    /**
     * A channel with the same title as the loaded one keeps the old model and type. The stream is
     * still prepared again and started below, so the call restarts playback. The argument's title
     * is read, so the argument must be non-null once a channel is loaded.
     */
    private void manageChannelViewModel(ChannelViewModel channelViewModel, Type type) {
        if (this.channelViewModel == null) {    //jak nie było jeszcze kanału
            setChannelViewModel(channelViewModel, type);
        } else {
            if (!channelViewModel.getTitle().equals(this.channelViewModel.getTitle())) {  //jak był, ale o innym tytule - podmieniamy
                setChannelViewModel(channelViewModel, type);
            }
        }
        exoPlayer.setPlayWhenReady(true);
        setMediaSource();
    }

    /**
     * Works like manageChannelViewModel for podcasts. A podcast with the same title keeps the
     * stored group and type, and playback is prepared again either way.
     */
    public void managePodcastViewModel(PodcastViewModel podcastViewModel, PodcastGroupViewModel podcastGroupViewModel, Type type) {
        if (this.podcastViewModel == null) {    //jak nie było jeszcze podkastu
            setPodcastViewModel(podcastViewModel, podcastGroupViewModel, type);
        } else {
            if (!podcastViewModel.getTitle().equals(this.podcastViewModel.getTitle())) {  //jak był, ale o innym tytule - podmieniamy
                setPodcastViewModel(podcastViewModel, podcastGroupViewModel, type);
            }
        }
        exoPlayer.setPlayWhenReady(true);
        setMediaSource();
    }

    /**
     * Re-prepares whichever source is loaded, the channel first if there is one, so it also
     * restarts a channel.
     */
    public void restartPodcast() {
        exoPlayer.setPlayWhenReady(true);
        setMediaSource();
    }

    /**
     * Builds new data source and extractor factories on each call and gives ExoPlayer a fresh
     * source for the stored stream URL. With neither source set, nothing is prepared and the
     * player keeps what it had.
     */
    private void setMediaSource() {
        ExtractorMediaSource mediaSource = null;
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, "radiozet_player"), null);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        if (channelViewModel != null) {
            mediaSource = new ExtractorMediaSource(Uri.parse(channelViewModel.getPlayerViewModel().getStream()), defaultDataSourceFactory, extractorsFactory, null, null);
        } else if (podcastViewModel != null) {
            mediaSource = new ExtractorMediaSource(Uri.parse(podcastViewModel.getPlayer().getStream()), defaultDataSourceFactory, extractorsFactory, null, null);
        }
        if (mediaSource != null) {
            exoPlayer.prepare(mediaSource);
        }
    }

    /**
     * Playback is held by clearing playWhenReady instead of stopping, so the RDS loop is not
     * touched and resumeStreaming can continue. Listeners hear paused, while the notification gets
     * the stopping code.
     */
    private void pauseStreaming(boolean updateUi) {
        exoPlayer.setPlayWhenReady(false);

        if (playerActivityManager != null) {
            playerActivityManager.onEvent(State.paused);
        }

        if (serviceListener != null) {
            serviceListener.onEvent(State.paused);
        }
        if (notificationLayoutManager != null) {
            notificationLayoutManager.onStateChange(DataConstants.ON_STOPPING_STREAM_EVENT_TYPE);
        }
    }

    /**
     * Listeners are told playing at once, before ExoPlayer reports READY, so they may receive
     * playing a second time from the listener above. No source is prepared here, so after
     * stopStreaming the player stays idle until setMediaSource runs.
     */
    public void resumeStreaming(boolean updateUi) {
        exoPlayer.setPlayWhenReady(true);
        if (playerActivityManager != null) {
            playerActivityManager.onEvent(State.playing);
        }
        if (serviceListener != null) {
            serviceListener.onEvent(State.playing);
        }
        if (notificationLayoutManager != null) {
            notificationLayoutManager.onStateChange(DataConstants.ON_PLAYING_STREAM_EVENT_TYPE);
        }
    }

    /**
     * Stops ExoPlayer and suspends the RDS loop, then notifies listeners. A source must be
     * prepared again before anything plays after this.
     */
    private void stopStreaming() {
        exoPlayer.stop();
        rdsPresenter.suspendRdsLoop();

        if (playerActivityManager != null) {
            playerActivityManager.onEvent(State.stopped);
        }

        if (serviceListener != null) {
            serviceListener.onEvent(State.stopped);
        }
        if (notificationLayoutManager != null) {
            notificationLayoutManager.onStateChange(DataConstants.ON_STOPPING_STREAM_EVENT_TYPE);
        }
    }

    /**
     * Only paused, stopped and error act on the player. Playing and buffering just record the
     * state, and completed and dismiss match no case and change nothing.
     */
    public void manageState(State state, boolean updateUi) {
        switch (state) {
            case playing:
                // With updateUi set, playing re-prepares the channel stream through initData. With
                // no channel loaded, the method returns early and the state stays unchanged.
                // Without updateUi, only the state is recorded.
                if (updateUi) {
                    if (channelViewModel != null) {
                        initData();
                    } else {
                        return;
                    }
                }
                setState(State.playing);
                break;
            case stopped:
                // The stopped and error cases stop first and record the state after. Listeners
                // notified from stopStreaming therefore still see the previous state through
                // getState.
                stopStreaming();
                setState(State.stopped);

                break;
            case buffering:
                setState(State.buffering);

                break;
            case paused:
                // The state is set before pauseStreaming, so a listener reading getState during
                // the paused event already sees paused.
                setState(MeloPlayer.State.paused);
                pauseStreaming(updateUi);
                break;

            case error:
                stopStreaming();
                setState(State.error);
                break;
        }
    }

    public void initData() {
        setMediaSource();
    }

    @Override
    public void onRdsData(ArrayList<BaseViewModel> baseViewModels) {

    }

    /**
     * dismiss is the starting value. completed comes only from the ExoPlayer end event and is
     * forwarded to listeners, never stored by manageState.
     */
    public enum State {playing, buffering, paused, stopped, completed, error, dismiss}

    /**
     * Type starts as undefined and is set only by the two private source setters.
     */
    public enum Type {undefined, podcast, musicChannel, mainChannel}
}
