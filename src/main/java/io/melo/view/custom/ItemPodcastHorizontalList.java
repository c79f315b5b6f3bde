/*
 * Shows one podcast as a card in a horizontal list: presenter name, title and a rounded square
 * image, with a tap area that hands the podcast to the manager. A caller fills it through
 * initData, which records the card's position and the index of the last card. It sets the bottom
 * and right margins from those two values, then fills the text and image. The manager has to be
 * set, by the constructor or the setter, before initData and before any tap.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.melo.R;
import io.melo.model.PodcastViewModel;
import io.melo.view.manager.MeloActivityManager;

public class ItemPodcastHorizontalList extends LinearLayout implements CustomView {

    @BindView(R.id.podcast_type)
    TextView podcastType;
    @BindView(R.id.podcast_title)
    TextView podcastTitle;
    @BindView(R.id.channel_content)
    RelativeLayout channelContent;
    @BindView(R.id.podcast_image)
    ImageView podcastImage;
    @BindView(R.id.channel_clickable_area)
    FrameLayout channelClickableArea;

    View view;
    Context context;
    MeloActivityManager meloActivityManager;
    PodcastViewModel podcastViewModel;
    /**
     * Card index and last index in the list; initCustomMargin compares them to tell the final card
     * apart.
     */
    int position;
    int lastPosition;

    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
    }

    public void setPodcastViewModel(PodcastViewModel podcastViewModel) {
        this.podcastViewModel = podcastViewModel;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    /**
     * Only this constructor sets the manager before init, so only cards built here get the Roboto
     * fonts. The XML constructors reach init with it unset and skip them.
     */
    public ItemPodcastHorizontalList(Context context, MeloActivityManager meloActivityManager) {
        super(context);
        setMeloActivityManager(meloActivityManager);
        init(context);
    }

    public ItemPodcastHorizontalList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ItemPodcastHorizontalList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_podcast_list, this, true);
        manageView();
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this, view);
        initFonts();
    }

    /**
     * Uses the model stored by initData, so a card tapped before initData passes null.
     */
    @OnClick(R.id.channel_clickable_area)
    public void onClick() {meloActivityManager.onPodcastChannelItemListClick(podcastViewModel);}

    private void initFonts() {
        if (meloActivityManager != null) {
            meloActivityManager.getFontPresenter().setRobotoMedium(podcastType);
            meloActivityManager.getFontPresenter().setRobotoRegular(podcastTitle);
        }
    }

    public void initData(int position, int lastPosition, PodcastViewModel podcastViewModel) {
        setPosition(position);
        setLastPosition(lastPosition);
        // Must come after both setters, since initCustomMargin reads position and lastPosition.
        initCustomMargin();

        setPodcastViewModel(podcastViewModel);
        // A null or empty presenter array, or a null first entry, clears the label.
        try {
            podcastType.setText(podcastViewModel.getPresenter()[0].getTitle());
        } catch (NullPointerException | ArrayIndexOutOfBoundsException ex) {
            podcastType.setText("");
        }
        podcastTitle.setText(podcastViewModel.getTitle());
        try {
            // A null manager, program or image object raises the exception caught below, and the
            // placeholder image is shown instead.
            meloActivityManager.getPicturePresenter().initPictureWithRoundedCorners(podcastViewModel.getProgram().getImage().getSquare(), podcastImage);
        } catch (NullPointerException ex) {
            podcastImage.setImageResource(R.mipmap.kanal_placeholder);
        }
    }

    private void initCustomMargin() {
        ViewGroup.LayoutParams layoutParams = channelContent.getLayoutParams();
        // The last card gets only a bottom margin, and every other card gets a right and a bottom
        // margin, both button_margin in pixels: with lastPosition 4, position 4 gives (0, 0, 0, m)
        // and position 2 gives (0, 0, m, m). The cast needs channelContent to sit in a
        // RelativeLayout.
        if (position == lastPosition)
            ((RelativeLayout.LayoutParams)layoutParams).setMargins(0, 0, 0, context.getResources().getDimensionPixelSize(R.dimen.button_margin));
        else
            ((RelativeLayout.LayoutParams)layoutParams).setMargins(0, 0, context.getResources().getDimensionPixelSize(R.dimen.button_margin), context.getResources().getDimensionPixelSize(R.dimen.button_margin));
        // Setting the params again makes the view take the new margins.
        channelContent.setLayoutParams(layoutParams);
    }
}
