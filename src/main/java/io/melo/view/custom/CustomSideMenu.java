/*
 * Builds a side menu of image buttons and forwards taps on four of them to a SideMenuManger. The
 * layout is inflated into this view and bound in init, and manageView attaches the click listeners
 * at that point, so the listeners exist before any manager is set. Each listener reads
 * sideMenuManger only when tapped, so setSideMenuManger may be called after construction, but it
 * must be set before the first tap.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.melo.R;
import io.melo.view.manager.SideMenuManger;

public class CustomSideMenu extends LinearLayout implements CustomView {

    Context context;

    SideMenuManger sideMenuManger;

    View view;

    /**
     * The logo is bound but gets no listener, so taps on it do nothing here.
     */
    @BindView(R.id.promo_logotype)
    ImageView logo;
    @BindView(R.id.bookmark)
    ImageView bookmark;
    @BindView(R.id.tune)
    ImageView tune;
    @BindView(R.id.podcast)
    ImageView podcast;
    @BindView(R.id.settings)
    ImageView settings;

    public CustomSideMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSideMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setSideMenuManger(SideMenuManger sideMenuManger) {
        this.sideMenuManger = sideMenuManger;
    }

    /**
     * init runs before the manager is set; this order works because the listeners look the manager
     * up only when clicked.
     */
    public CustomSideMenu(Context context, SideMenuManger sideMenuManger) {
        super(context);
        init(context);
        setSideMenuManger(sideMenuManger);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.custom_side_menu, this,true);
        manageView();
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this);

        // bookmark, tune, podcast and settings map to the bookmark, channels, podcasts and
        // settings callbacks; the tune button is the one that opens channels.
        bookmark.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sideMenuManger.onBookmarkClick();
            }
        });

        tune.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sideMenuManger.onChannelsClick();
            }
        });

        podcast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sideMenuManger.onPodcastsClick();
            }
        });

        settings.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sideMenuManger.onSettingsClick();

            }
        });
    }
}
