/*
 * Section header with a label and a "more" button, whose click goes to the MeloActivityManager
 * according to the section type. Construction inflates and binds the views. The caller then has to
 * set the headline type and the manager before the button can be clicked.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.melo.R;
import io.melo.view.manager.MeloActivityManager;

public class CustomHeadlineHorizontalList extends RelativeLayout implements CustomView {

    /**
     * Chooses which manager call the "more" button makes.
     */
    public enum HeadlineType {
        channelsHeadline,
        podcastHeadline,
    }

    @BindView(R.id.headline_label)
    TextView headlineLabel;

    @BindView(R.id.headline_more_button)
    TextView headlineMore;


    Context context;
    View view;
    /**
     * Stays null until setHeadlineType is called; switching on null throws, so a click before then
     * fails.
     */
    HeadlineType headlineType;
    MeloActivityManager meloActivityManager;

    public void setHeadlineType(HeadlineType type) {
        this.headlineType = type;
    }

    /**
     * Channels go to onMoreChannelsClick and podcasts to onMorePodcastsClick.
     */
    @OnClick(R.id.headline_more_button)
    public void onMoreClick() {
        switch (headlineType) {
            case channelsHeadline:
                meloActivityManager.onMoreChannelsClick();
                break;
            case podcastHeadline:
                meloActivityManager.onMorePodcastsClick();
                break;
        }
    }

    public CustomHeadlineHorizontalList(Context context) {
        super(context);
        init(context);

    }
    public CustomHeadlineHorizontalList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public CustomHeadlineHorizontalList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        view = inflate(context, R.layout.custom_headline_horizontal_list, this);
        manageView();
    }

    /**
     * Expects a non-null manager, since fonts are applied straight away through its font
     * presenter.
     */
    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
        initViewFonts();
    }

    @Override
    public void manageView() {
        // Binds against view, which is this layout because inflate was given it as parent.
        ButterKnife.bind(this, view);
    }

    /**
     * Both texts get the medium Roboto face.
     */
    private void initViewFonts() {
        meloActivityManager.getFontPresenter().setRobotoMedium(headlineLabel);
        meloActivityManager.getFontPresenter().setRobotoMedium(headlineMore);
    }

    public void setHeadlineLabel(String label) {
        headlineLabel.setText(label);
    }
}
