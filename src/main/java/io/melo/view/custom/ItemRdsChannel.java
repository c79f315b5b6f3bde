/*
 * Custom row for a channel's current song, with artist, title, start time and a side bar.
 * Construction inflates item_rds_channel into this layout and binds the views, applying fonts only
 * when the PlayerActivityManager constructor supplied a manager. setSongViewModel fills the three
 * texts from the model, and hideSideBar removes the bar. The fonts and view ids differ from
 * ItemRds, and the layout has no type switch.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.melo.R;
import io.melo.model.SongViewModel;
import io.melo.view.manager.PlayerActivityManager;

public class ItemRdsChannel extends RelativeLayout implements CustomView {
    //Bind Views
    @BindView(R.id.rds_artist)
    TextView rdsArtist;
    /**
     * Bound to rds_timing, not rds_hour; the field name matches ItemRds but the layout id differs.
     */
    @BindView(R.id.rds_timing)
    TextView rdsHour;
    @BindView(R.id.rds_title)
    TextView rdsTitle;
    @BindView(R.id.side_bar)
    RelativeLayout sideBar;

    //Activity
    Context context;
    View view;

    //Managers
    PlayerActivityManager playerActivityManager;

    //ViewModels
    SongViewModel songViewModel;


    /**
     * Needs a non-null model whose start date contains a space; each call replaces the displayed
     * texts.
     */
    public void setSongViewModel(SongViewModel songViewModel){
        this.songViewModel = songViewModel;
        initData();
    }

    public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {
        this.playerActivityManager = playerActivityManager;
    }

    /**
     * Setting the manager before init is what lets manageView style the fonts; the other
     * constructors skip styling.
     */
    public ItemRdsChannel(Context context, PlayerActivityManager playerActivityManager) {
        super(context);
        setPlayerActivityManager(playerActivityManager);
        init(context);
    }

    public ItemRdsChannel(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public ItemRdsChannel(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;

        // Attached to this layout; the returned root is this, which binding then searches.
        view = LayoutInflater.from(context).inflate(R.layout.item_rds_channel,this,true);

        manageView();
    }

    /**
     * Works only after construction has bound sideBar; nothing in this class shows the bar again.
     */
    public void hideSideBar(){
        sideBar.setVisibility(GONE);
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this, view);

        // Here the hour is bold and artist and title are light, unlike the mix in ItemRds.
        if(playerActivityManager != null) {
            playerActivityManager.getFontPresenter().setRobotoBold(rdsHour);
            playerActivityManager.getFontPresenter().setRobotoLight(rdsArtist);
            playerActivityManager.getFontPresenter().setRobotoLight(rdsTitle);
        }

    }

    private void initData(){
        rdsArtist.setText(songViewModel.getArtist());
        rdsTitle.setText(songViewModel.getTitle());
        rdsHour.setText(getSongStart());
    }

    // Time part of the start date, without the trailing seconds
    private String getSongStart() {
        String songStart = songViewModel.getStartDate();
        // With "day 14:05:30", substring(3, 9) yields " 14:05", leading space included; a start
        // date without a space makes indexOf return -1, and substring then throws.
        return songStart.substring(songStart.indexOf(' '), songStart.length() - 3);
    }
}
