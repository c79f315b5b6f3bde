/*
 * Shows one episode in the player's list: group title and square image from the group model, and
 * episode title, publish date and duration from the episode model. Callers set the manager,
 * through the constructor or the setter, and the group model before the episode model, because
 * setting the episode fills every label at once from all three. Taps on the group title, episode
 * title, image or control button all ask the PlayerActivityManager to start that episode.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.melo.R;
import io.melo.model.PodcastGroupViewModel;
import io.melo.model.PodcastViewModel;
import io.melo.view.manager.PlayerActivityManager;

public class ItemPodcastPlayer extends RelativeLayout implements CustomView {

    @BindView(R.id.podcast_group_title)
    TextView podcast_group_title;
    @BindView(R.id.podcast_title)
    TextView podcast_title;
    @BindView(R.id.date_label)
    TextView date_label;
    @BindView(R.id.duration_label)
    TextView duration;
    @BindView(R.id.ctr_button)
    ImageView ctr_button;
    @BindView(R.id.presenter_image)
    ImageView presenter_image;

    Context context;
    PlayerActivityManager playerActivityManager;
    PodcastGroupViewModel podcastGroupViewModel;
    PodcastViewModel podcastViewModel;

    View view;

    public void setPodcastGroupViewModel(PodcastGroupViewModel podcastGroupViewModel) {this.podcastGroupViewModel = podcastGroupViewModel;}
    /**
     * Triggers initData, so podcastGroupViewModel and playerActivityManager must already be set.
     */
    public void setPodcastViewModel(PodcastViewModel podcastViewModel) {this.podcastViewModel = podcastViewModel; initData();}
    public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {this.playerActivityManager = playerActivityManager;}

    public ItemPodcastPlayer(Context context, PlayerActivityManager playerActivityManager) {
        super(context);
        setPlayerActivityManager(playerActivityManager);
        init(context);
    }

    public ItemPodcastPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemPodcastPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // Inflates item_podcast and attaches it under this view; with attachment the inflater
        // returns this view itself, which then serves as the binding source.
        view = LayoutInflater.from(context).inflate(R.layout.item_podcast, this, true);
        manageView();
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this, view);
        // Fonts are applied only when the manager is set before init, which only the first
        // constructor does.
        if (playerActivityManager != null) {
            playerActivityManager.getFontPresenter().setRobotoMedium(podcast_group_title);
            playerActivityManager.getFontPresenter().setRobotoRegular(podcast_title);
            playerActivityManager.getFontPresenter().setRobotoRegular(date_label);
            playerActivityManager.getFontPresenter().setRobotoRegular(duration);
        }
    }

    private void initData() {
        podcast_group_title.setText(podcastGroupViewModel.getTitle());
        podcast_title.setText(podcastViewModel.getTitle());

        // No null checks here: the group model, its image model, the manager and the episode's
        // player must all exist or initData throws.
        playerActivityManager.getPicturePresenter().initPicture(podcastGroupViewModel.getImageViewModel().getSquare(), presenter_image);
        date_label.setText(podcastViewModel.parsePublishedDate());
        duration.setText(podcastViewModel.getPlayer().parseDuration());

    }

    @OnClick(R.id.podcast_group_title)
      void startPodcastA() {
        // Every tap target passes the same episode model, the one last set through
        // setPodcastViewModel.
        playerActivityManager.initPodcast(podcastViewModel);
    }

    @OnClick(R.id.podcast_title)
    void startPodcastB() {
        playerActivityManager.initPodcast(podcastViewModel);
    }

    @OnClick(R.id.presenter_image)
    void startPodcastC() {
        playerActivityManager.initPodcast(podcastViewModel);
    }

    @OnClick(R.id.ctr_button)
    void startPodcastD() {
        playerActivityManager.initPodcast(podcastViewModel);
    }
}
