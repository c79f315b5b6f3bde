/*
 * Bottom player bar that shows what the player has loaded (a schedule entry, a channel or a
 * podcast episode) and passes clicks on to the MeloActivityManager. Each constructor inflates the
 * layout into this view and binds the annotated fields through ButterKnife. The manager is
 * supplied afterwards through setMeloActivityManager. That must happen before any click or
 * initData call, because those use it without a null check. The managedPlayerState overloads
 * refill icon and labels first, then set the control button to its play, pause or loading look.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.melo.R;
import io.melo.model.ChannelViewModel;
import io.melo.model.PodcastGroupViewModel;
import io.melo.model.PodcastViewModel;
import io.melo.model.ScheduleViewModel;
import io.melo.player.MeloPlayer;
import io.melo.view.manager.MeloActivityManager;

public class CustomBottomPlayerBar extends RelativeLayout implements CustomView {

    @BindView(R.id.player_bar_header)
    TextView playerBarHeader;

    @BindView(R.id.player_bar_content)
    TextView playerBarContent;

    @BindView(R.id.player_bar_icon)
    ImageView playerBarIcon;

    @BindView(R.id.control_button)
    ImageView controlButton;

    @BindView(R.id.control_loading)
    ProgressBar controlLoading;

    @BindView(R.id.hide_button)
    ImageView hideButton;

    /**
     * Kept from init so the data and status methods can read string and drawable resources.
     */
    Context context;
    View view;
    MeloActivityManager meloActivityManager;
    /**
     * Set only by the podcast initData overload and cleared by the channel one; a non-null value
     * makes the hide button open the player for this episode.
     */
    PodcastViewModel podcastViewModel;
    PodcastGroupViewModel podcastGroupViewModel;

    /**
     * Fonts are applied here rather than in init because the font presenter comes from the
     * manager, which does not exist at construction time.
     */
    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
        initFonts();
    }

    public CustomBottomPlayerBar(Context context) {

        super(context);
        init(context);
    }

    public CustomBottomPlayerBar(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    public CustomBottomPlayerBar(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // Passing this as the parent attaches the inflated children directly to this layout, so
        // the binding below can find them by id.
        view = inflate(context, R.layout.custom_buttom_player_bar, this);
        manageView();
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this);
    }

    /**
     * With no podcast stored, for example after a channel was shown, this falls back to the player
     * screen without arguments.
     */
    @OnClick(R.id.hide_button)
    public void openPlayerScreen() {
        if (podcastViewModel != null) {
            meloActivityManager.openPlayerActivity(podcastViewModel, podcastGroupViewModel);
        } else
            meloActivityManager.openPlayerActivity();
    }

    @OnClick(R.id.control_button)
    public void manageCtrButton() {
        meloActivityManager.onBottomPlayerControlButtonClick();
    }

    /**
     * Unlike the hide button, this always opens the player without arguments, even when a podcast
     * is stored.
     */
    @OnClick(R.id.clickable)
    public void openPlayerScreenFromContent() {
        meloActivityManager.openPlayerActivity();
    }

    /**
     * The null check lets this be called safely before the manager is injected, though as written
     * it only runs from setMeloActivityManager.
     */
    public void initFonts() {
        if (meloActivityManager != null) {
            meloActivityManager.getFontPresenter().setRobotoRegular(playerBarHeader);
            meloActivityManager.getFontPresenter().setRobotoRegular(playerBarContent);
        }
    }

    /**
     * Fills icon, header and content with placeholders for each missing value. This overload
     * leaves the stored podcast fields untouched, so a previously shown podcast still drives the
     * hide button.
     */
    public void initData(ScheduleViewModel model) {
        if (model.getImgUrl() != null) {
            meloActivityManager.getPicturePresenter().initPicture(model.getImgUrl(), playerBarIcon);
        } else
            playerBarIcon.setImageResource(R.mipmap.kanal_placeholder);

        if (model.getName() != null) {
            playerBarHeader.setText(model.getName());
        } else {
            playerBarHeader.setText(context.getResources().getString(R.string.schedule_timing_placeholder));
        }

        if (model.getFirstCommentator() != null) {
            playerBarContent.setText(model.getFirstCommentator());
        } else
            playerBarContent.setText(context.getResources().getString(R.string.schedule_title_placeholder));
    }

    /**
     * Clearing both podcast fields first makes the hide button open the generic player for a
     * channel.
     */
    public void initData(ChannelViewModel model) {
        podcastGroupViewModel = null;
        podcastViewModel = null;
        if (model.getImageViewModel().getSquare() != null)
            meloActivityManager.getPicturePresenter().initPicture(model.getImageViewModel().getSquare(), playerBarIcon);
        else
            playerBarIcon.setImageResource(R.mipmap.kanal_placeholder);

        if (model.getTitle() != null)
            playerBarHeader.setText(model.getTitle());
        else
            playerBarHeader.setText(context.getResources().getString(R.string.schedule_timing_placeholder));
        // The content line is always the fixed headline string for channels, whatever the model
        // holds.
        playerBarContent.setText(context.getResources().getString(R.string.meloradio_headline));
    }

    /**
     * No null checks here: both models and the group's image model must be non-null.
     */
    public void initData(PodcastGroupViewModel podcastGroupViewModel, PodcastViewModel podcastViewModel) {
        this.podcastGroupViewModel = podcastGroupViewModel;
        this.podcastViewModel = podcastViewModel;
        meloActivityManager.getPicturePresenter().initPicture(podcastGroupViewModel.getImageViewModel().getSquare(), playerBarIcon);
        playerBarHeader.setText(podcastGroupViewModel.getTitle());
        playerBarContent.setText(podcastViewModel.getTitle());
    }

    public void setPlayingStatus() {
        controlLoading.setVisibility(INVISIBLE);
        controlButton.setVisibility(VISIBLE);
        controlButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pause_m));
    }

    /**
     * Shows the spinner in place of the control button while audio loads.
     */
    public void setBufferingStatus() {
        controlLoading.setVisibility(VISIBLE);
        controlButton.setVisibility(INVISIBLE);
        controlButton.setVisibility(INVISIBLE);
    }

    public void setPausedStatus() {
        controlLoading.setVisibility(INVISIBLE);
        controlButton.setVisibility(VISIBLE);
        controlButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.play_m));
    }

    /**
     * Order matters: initData resets or stores the podcast fields before the button state is
     * updated.
     */
    public void managedPlayerState(MeloPlayer.State state, ChannelViewModel model) {
        initData(model);
        manageControlButtonState(state);
    }

    public void managedPlayerState(MeloPlayer.State state, PodcastGroupViewModel model, PodcastViewModel podcastViewModel) {
        initData(model, podcastViewModel);
        manageControlButtonState(state);
    }

    /**
     * Updates only the button, keeping the current labels, icon and stored podcast.
     */
    public void managedPlayerState(MeloPlayer.State state) {
        manageControlButtonState(state);
    }

    /**
     * Maps player state to button look. For example, stopped falls through to paused and shows the
     * play icon, while playing shows the pause icon. A state with no case leaves the views
     * unchanged.
     */
    private void manageControlButtonState(MeloPlayer.State state) {
        switch (state) {

            case dismiss:
                setPausedStatus();
                break;
            case playing:
                setPlayingStatus();
                break;
            case paused:
            case stopped:
                setPausedStatus();
                break;
            case buffering:
                setBufferingStatus();
                break;
        }
    }
}
