/*
 * Custom row showing a song's artist, title and start time. A constructor inflates item_rds into
 * this layout and binds the child TextViews; when a PlayerActivityManager is already set at that
 * point, fonts are applied. setSongViewModel then fills the texts, and setType may hide the hour
 * column. Views are bound inside init, so any setter that touches them works only after
 * construction.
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

/**
 * The view state comes from which constructor ran and which setters were called later; nothing
 * resets it.
 */
public class ItemRds extends RelativeLayout implements CustomView{

    //Bind Views
    @BindView(R.id.rds_artist_item)
    TextView rdsArtist;
    @BindView(R.id.rds_hour)
    TextView rdsHour;
    @BindView(R.id.rds_title_item)
    TextView rdsTitle;

    //Activity
    Context context;
    /**
     * inflate with attachToRoot true returns the root, so this holds this layout itself, and
     * binding searches its inflated children.
     */
    View view;

    //Managers
    PlayerActivityManager playerActivityManager;

    //ViewModels
    SongViewModel songViewModel;

    //Events
    Type type;
    /**
     * Only channelRds changes the view; historyRds leaves the hour visible.
     */
    public enum Type{
        channelRds,
        historyRds,
    }

    /**
     * A null type throws from equals. Once hidden, the hour is never made visible again, not even
     * by a later historyRds call.
     */
    public void setType(Type type) {
        this.type = type;

        if(type.equals(Type.channelRds)){
            rdsHour.setVisibility(GONE);
        }
    }

    /**
     * The model must be non-null, and its start date must contain a space, because initData runs
     * at once; calling this again overwrites the texts.
     */
    public void setSongViewModel(SongViewModel songViewModel){
        this.songViewModel = songViewModel;
        initData();
    }

    public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {
        this.playerActivityManager = playerActivityManager;
    }

    /**
     * The manager is set before init so that manageView finds it and applies fonts; the XML
     * constructors leave it null, and a later setPlayerActivityManager does not apply fonts.
     */
    public ItemRds(Context context, PlayerActivityManager playerActivityManager) {
        super(context);
        setPlayerActivityManager(playerActivityManager);
        init(context);
    }

    public ItemRds(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public ItemRds(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;

        view = LayoutInflater.from(context).inflate(R.layout.item_rds,this,true);

        manageView();
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this, view);

        // Fonts are applied only at binding time and only when a manager is present.
        if(playerActivityManager != null) {
            playerActivityManager.getFontPresenter().setRobotoLight(rdsHour);
            playerActivityManager.getFontPresenter().setRobotoMedium(rdsArtist);
            playerActivityManager.getFontPresenter().setRobotoRegular(rdsTitle);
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
        // Takes everything from the first space up to the last three characters: "day 14:05:30"
        // gives indexOf 3 and length 12, so substring(3, 9) returns " 14:05", which keeps the
        // leading space. Without a space, indexOf is -1 and substring throws.
        return songStart.substring(songStart.indexOf(' '), songStart.length() - 3);
    }

}
