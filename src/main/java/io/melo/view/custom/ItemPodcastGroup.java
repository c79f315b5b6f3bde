/*
 * Shows one podcast episode as a row: program title and square image, episode title, first
 * presenter, duration and publish date, plus a bookmark toggle. Callers build it with the
 * MeloActivityManager constructor. They then set the view model, which fills the labels at once,
 * and after that the presenter, which reads that model to pick the bookmark icon. Taps on the
 * bookmark add the episode to favourites or remove it through the presenter. Taps on the title,
 * description, image or play icon hand the episode to the manager.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.melo.R;
import io.melo.model.PodcastViewModel;
import io.melo.presenter.PodcastPresenter;
import io.melo.view.fragment.PodcastGroupFragment;
import io.melo.view.manager.MeloActivityManager;
import io.melo.view.manager.PodcastManager;

public class ItemPodcastGroup extends RelativeLayout implements CustomView {

    @BindView(R.id.podcast_group_title)
    TextView podcast_group_title;
    @BindView(R.id.podcast_group_desc)
    TextView podcast_group_desc;
    @BindView(R.id.presenter)
    TextView presenter;
    @BindView(R.id.date_label)
    TextView date_label;
    @BindView(R.id.duration_label)
    TextView hour_label;
    @BindView(R.id.presenter_image)
    ImageView presenter_image;
    @BindView(R.id.play_podcast)
    ImageView play_podcast;
    @BindView(R.id.bookmark)
    ImageView bookmarkBtn;

    View view;
    Context context;
    PodcastManager podcastManager;
    MeloActivityManager meloActivityManager;

    PodcastViewModel podcastViewModel;

    /**
     * Fills the labels straight away through initData, which uses meloActivityManager for the
     * picture, so the manager has to be set first.
     */
    public void setPodcastViewModel(PodcastViewModel podcastViewModel) {this.podcastViewModel = podcastViewModel;initData();}
    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {this.meloActivityManager = meloActivityManager;}
    public void setPodcastManager(PodcastManager podcastManager) {this.podcastManager = podcastManager;}

    PodcastPresenter podcastPresenter;

    PodcastGroupFragment.Type podcastGroupListType;

    /**
     * Only this constructor sets the manager before init, so only here does manageView apply the
     * Roboto fonts.
     */
    public ItemPodcastGroup(Context context, MeloActivityManager meloActivityManager) {
        super(context);
        setMeloActivityManager(meloActivityManager);
        init(context);
    }

    public ItemPodcastGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemPodcastGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Immediately reads podcastViewModel to choose the bookmark icon, so call it after
     * setPodcastViewModel.
     */
    public void setPodcastPresenter(PodcastPresenter podcastPresenter) {
        this.podcastPresenter = podcastPresenter;
        checkIfFavourite();
     }

    public void setPodcastGroupListType(PodcastGroupFragment.Type podcastGroupListType) {
        this.podcastGroupListType = podcastGroupListType;
     }

    @Override
    public void init(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.item_podcast_group, this, true);
        manageView();
    }

    @Override
    public void manageView() {
        // Fills the @BindView fields and click handlers through ItemPodcastGroup_ViewBinding; this
        // must come before the font calls, which use those fields.
        ButterKnife.bind(this, view);
        if (meloActivityManager != null) {
            meloActivityManager.getFontPresenter().setRobotoMedium(podcast_group_title);
            meloActivityManager.getFontPresenter().setRobotoRegular(podcast_group_desc);
            meloActivityManager.getFontPresenter().setRobotoRegular(presenter);
            meloActivityManager.getFontPresenter().setRobotoRegular(date_label);
            meloActivityManager.getFontPresenter().setRobotoRegular(hour_label);
        }
    }

    private void initData() {
        // Without a program the title and image are left untouched, so they keep whatever the view
        // showed before.
        if(podcastViewModel.getProgram() != null) {
            podcast_group_title.setText(podcastViewModel.getProgram().getTitle());
            meloActivityManager.getPicturePresenter().initPicture(
                    podcastViewModel.getProgram().getImage().getSquare(), presenter_image);
        }
        podcast_group_desc.setText(podcastViewModel.getTitle());
        // Any exception here, such as a null or empty presenter array, clears the label; a first
        // presenter with a null title leaves the label as it was.
        try {
            if(podcastViewModel.getPresenter()[0].getTitle() != null)
                presenter.setText(podcastViewModel.getPresenter()[0].getTitle());
        }catch (Exception ex) {
            presenter.setText("");
        }
        hour_label.setText(podcastViewModel.getPlayer().parseDuration());
        date_label.setText(podcastViewModel.parsePublishedDate());
    }

    private void checkIfFavourite() {
        // The presenter is asked again on every call, so the icon follows its current favourites
        // rather than a stored flag.
        if(podcastPresenter.checkIfPodcastInFavourites(podcastViewModel))
            bookmarkBtn.setImageDrawable(context.getResources().getDrawable(R.mipmap.bookmark_solid));
        else
            bookmarkBtn.setImageDrawable(context.getResources().getDrawable(R.mipmap.bookmark_empty_black));
    }

    @OnClick(R.id.bookmark)
    public void manageFavourite() {
        // Toggles by asking the presenter first: an episode already in favourites is removed and
        // shown with the empty icon, and any other is saved and shown solid, each with a short
        // toast.
        if(podcastPresenter.checkIfPodcastInFavourites(podcastViewModel)) {
            podcastPresenter.removePodcastToFavourite(podcastViewModel);
            Toast.makeText(context, "Podcast został usunięty z ulubionych.", Toast.LENGTH_SHORT).show();
            bookmarkBtn.setImageDrawable(context.getResources().getDrawable(R.mipmap.bookmark_empty_black));

            // Only a favourites list asks the manager to reload, so the removed episode drops out
            // of it; podcastManager must be set for that list type.
            if(podcastGroupListType == PodcastGroupFragment.Type.favourites)
                podcastManager.onDataSetChanged();
        } else {
            podcastPresenter.savePodcastToFavourite(podcastViewModel);
            Toast.makeText(context, "Podcast został dodany do ulubionych.", Toast.LENGTH_SHORT).show();
            bookmarkBtn.setImageDrawable(context.getResources().getDrawable(R.mipmap.bookmark_solid));
        }
    }


    /**
     * These four click handlers all open the player the same way as a podcast tile, with a group
     * model built from the episode's program. An episode without a program opens nothing.
     */
    @OnClick(R.id.podcast_group_title)
    void openPlayerActivityA() {
        meloActivityManager.onPodcastChannelItemListClick(podcastViewModel);
    }

    @OnClick(R.id.podcast_group_desc)
    void openPlayerActivityB() {
        meloActivityManager.onPodcastChannelItemListClick(podcastViewModel);
    }

    @OnClick(R.id.presenter_image)
    void openPlayerActivityC() {
        meloActivityManager.onPodcastChannelItemListClick(podcastViewModel);
    }

    @OnClick(R.id.play_podcast)
    void openPlayerActivityD() {
        // The play icon goes through the same call as the other three targets, so this class
        // starts no playback itself.
        meloActivityManager.onPodcastChannelItemListClick(podcastViewModel);
    }


}
