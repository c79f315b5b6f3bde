/*
 * Custom player control strip that inflates its layout into itself, binds its child views through
 * ButterKnife and forwards clicks to a PlayerActivityManager or a PodcastPresenter. Playback
 * position comes from an ExoPlayer passed to initSeekBar. That method also starts a one-second
 * Timer that copies the position, in seconds, onto the seek bar, and suspendProgressLoop stops it.
 * The forward and back buttons and releasing the seek bar all seek the player and resume playback.
 * onSetState swaps the play/pause icon and the loading spinner, and the bookmark icon shows
 * whether the presenter reports the current podcast as a favourite.
 */
package io.melo.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import io.melo.R;
import io.melo.model.PodcastGroupViewModel;
import io.melo.model.PodcastViewModel;
import io.melo.presenter.PodcastPresenter;
import io.melo.view.activity.PlayerActivity;
import io.melo.view.manager.PlayerActivityManager;
import io.melo.view.manager.SeekBarManager;

import java.util.Timer;
import java.util.TimerTask;

public class PlayerBar extends LinearLayout implements SeekBarManager {
    /**
     * Skip step in milliseconds, the same unit as ExoPlayer positions; it is public and non-final,
     * so a change affects every bar.
     */
    public static long PODCAST_CHANGE_INTERVAL = 10000;
    /**
     * Drives the progress loop and is null whenever no loop is running, which initProgressLoop
     * checks so it never starts a second loop.
     */
    Timer timer;
    /**
     * Assigned only in initSeekBar; the forward and back handlers and every seek dereference it,
     * so they need initSeekBar to have run first.
     */
    ExoPlayer exoPlayer;
    PlayerActivityManager playerActivityManager;
    PodcastPresenter podcastPresenter;

    private View view;
    private Context context;
    private PodcastViewModel podcastViewModel;
    private PodcastGroupViewModel podcastGroupViewModel;

    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.main_ctr_button)
    ImageView playButton;
    @BindView(R.id.fwd_btn)
    ImageView fwdBtn;
    @BindView(R.id.bwd_btn)
    ImageView  bwdBtn;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.bookmark_btn)
    ImageView  bookmarkBtn;

    public PlayerBar(Context context) {
        super(context);
        init(context);
    }

    public PlayerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlayerBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.custom_player_bar, this, true);
        ButterKnife.bind(this,view);
    }

    public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {
        this.playerActivityManager = playerActivityManager;
    }

    /**
     * Shows the seek bar and refreshes the bookmark icon only if a presenter is already set;
     * setPodcastPresenter refreshes it too, so the icon is updated whichever of the two setters
     * runs second.
     */
    public void setPodcastViewModel(PodcastViewModel podcastViewModel) {
        this.podcastViewModel = podcastViewModel;
        seekBar.setVisibility(VISIBLE);
        if(podcastPresenter != null){
           checkIfPodcastGroupFavourite();
        }
    }

    public void setPodcastGroupViewModel(PodcastGroupViewModel podcastGroupViewModel) {
        this.podcastGroupViewModel = podcastGroupViewModel;
    }

    public void setPodcastPresenter(PodcastPresenter podcastPresenter) {
        this.podcastPresenter = podcastPresenter;
        // Queries with whatever podcastViewModel is currently held, which is still null if
        // setPodcastViewModel has not run yet.
        checkIfPodcastGroupFavourite();
    }

    @OnClick(R.id.fwd_btn)
    public void moveForward() {
        long duration = exoPlayer.getDuration();
        long newPostion = exoPlayer.getCurrentPosition() + PODCAST_CHANGE_INTERVAL;
        // Example: at 55 s into a 60 s track, 55000 + 10000 = 65000 is not below 60000, so the
        // click does nothing instead of seeking to the end.
        if (newPostion < duration) {
            seekPlayerToNewPostion(newPostion);
        }
    }

    @OnClick(R.id.bwd_btn)
    public void moveBack() {
        long newPostion = exoPlayer.getCurrentPosition() - PODCAST_CHANGE_INTERVAL;
        // Example: at 8 s, 8000 - 10000 = -2000 is not above 0, so the click is ignored instead of
        // jumping to the start.
        if (newPostion > 0) {
            seekPlayerToNewPostion(newPostion);
        }
    }

    @OnClick(R.id.main_ctr_button)
    public void manageControlButton() {
        playerActivityManager.onPlayerBarControlButtonClick();
    }

    @OnClick(R.id.share_btn)
    public void onShareAction() {
        playerActivityManager.onShareButtonClick();
    }

    /**
     * Toggles the favourite: a podcast the presenter reports as saved is removed, otherwise it is
     * saved. A toast confirms the change and the icon switches to the same drawable that
     * checkIfPodcastGroupFavourite picks for the new state.
     */
    @OnClick(R.id.bookmark_btn)
    public void manageFavourite() {
        if (podcastPresenter.checkIfPodcastInFavourites(podcastViewModel)) {
            podcastPresenter.removePodcastToFavourite(podcastViewModel);
            Toast.makeText(context, "Podcast został usunięty z ulubionych.", Toast.LENGTH_SHORT).show();
            bookmarkBtn.setImageDrawable(context.getResources().getDrawable(R.mipmap.shape_17_copy_2));
        } else {
            podcastPresenter.savePodcastToFavourite(podcastViewModel);
            Toast.makeText(context, "Podcast został dodany do ulubionych.", Toast.LENGTH_SHORT).show();
            bookmarkBtn.setImageDrawable(context.getResources().getDrawable(R.mipmap.bookmark));
        }
    }

    /**
     * Sets the bookmark icon from the presenter's current answer without changing any favourites.
     */
    private void checkIfPodcastGroupFavourite() {
        if (podcastPresenter.checkIfPodcastInFavourites(podcastViewModel)) {
            bookmarkBtn.setImageDrawable(context.getResources().getDrawable(R.mipmap.bookmark));
        } else {
            bookmarkBtn.setImageDrawable(context.getResources().getDrawable(R.mipmap.shape_17_copy_2));
        }
    }

    /**
     * Hides the skip and bookmark controls; play/pause, the seek bar and share stay visible.
     */
    public void setChannelMode(){
        this.fwdBtn.setVisibility(GONE);
        this.bwdBtn.setVisibility(GONE);
        this.bookmarkBtn.setVisibility(GONE);
    }

    /**
     * Stopped, paused, completed, error and dismiss all show the play icon, buffering hides the
     * button and shows the spinner, and playing shows the pause icon. Any other state leaves the
     * views as they are.
     */
    public void onSetState(MeloPlayer.State state) {
        if (state.equals(MeloPlayer.State.stopped) ||
                state.equals(MeloPlayer.State.paused)||
                state.equals(MeloPlayer.State.completed) ||
                state.equals(MeloPlayer.State.error)||
                state.equals(MeloPlayer.State.dismiss)) {
            playButton.setVisibility(VISIBLE);
            playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.play_b));
            loading.setVisibility(INVISIBLE);
        } else if (state.equals(MeloPlayer.State.buffering)) {
            playButton.setVisibility(INVISIBLE);
            loading.setVisibility(VISIBLE);
        } else if (state.equals(MeloPlayer.State.playing)) {
            playButton.setVisibility(VISIBLE);
            playButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pause_b));
            loading.setVisibility(INVISIBLE);
        }
    }

    /**
     * First stops any running loop, which also detaches the previous listener, then sizes the bar
     * in whole seconds. Example: a 125400 ms track gives a max of 125, and a position of 3600 ms
     * gives progress 3.
     */
    @Override
    public void initSeekBar(SimpleExoPlayer exoPlayer) {
        suspendProgressLoop();
        this.exoPlayer = exoPlayer;
        seekBar.setVisibility(VISIBLE);
        seekBar.setMax((int) exoPlayer.getDuration() / 1000);
        seekBar.setProgress((int) exoPlayer.getCurrentPosition() / 1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekPlayerToNewPostion(seekBar.getProgress() * 1000);
            }
        });
        initProgressLoop(exoPlayer);
    }

    /**
     * Also sets play-when-ready, so any seek from this bar makes a paused player start playing.
     */
    private void seekPlayerToNewPostion(long newPostion) {
        exoPlayer.seekTo(newPostion);
        exoPlayer.setPlayWhenReady(true);
    }

    /**
     * Does nothing while a timer exists. The task runs at once and then every 1000 ms on the
     * Timer's own background thread, so the seek bar update is posted to the UI thread; this needs
     * context to be a PlayerActivity, or the cast throws.
     */
    public void initProgressLoop(final SimpleExoPlayer exoPlayer) {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((PlayerActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int pos = (int) exoPlayer.getCurrentPosition();
                            seekBar.setProgress(pos / 1000);
                        }
                    });
                }
            }, 0, 1000);
        }
    }

    public void suspendProgressLoop() {
        if (timer != null) {
            // A cancelled Timer cannot be reused, so the field is nulled to let initProgressLoop
            // create a fresh one. The listener is removed only when a loop was running.
            timer.cancel();
            timer = null;
            seekBar.setOnSeekBarChangeListener(null);
        }
    }
}
