/*
 * Custom row announcing the next schedule session. Construction inflates item_schedule into this
 * layout and binds its timing text, session text and side bar. setScheduleViewModel fills the
 * texts, using placeholders when the model, its times or its name are missing.
 * setPlayerActivityManager applies fonts and switches the colours to white. Both setters touch
 * bound views, so they must follow construction.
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
import io.melo.model.ScheduleViewModel;
import io.melo.view.manager.MeloActivityManager;
import io.melo.view.manager.PlayerActivityManager;

public class ItemSchedule extends RelativeLayout implements CustomView{

    //Bind Views
    @BindView(R.id.schedule_timing)
    TextView scheduleTiming;
    @BindView(R.id.schedule_session)
    TextView scheduleSession;
    @BindView(R.id.side_bar)
    RelativeLayout sideBar;


    //Activity
    Context context;
    /**
     * The root returned by inflate with attachToRoot true, which is this layout.
     */
    View view;

    //Managers
    MeloActivityManager meloActivityManager;
    /**
     * Assigned only through setPlayerActivityManager; fonts and styles depend on which managers
     * are non-null when initFonts runs.
     */
    PlayerActivityManager playerActivityManager;

    //ViewModels
    ScheduleViewModel nextSession;

    /**
     * Null is accepted and shows both placeholders; a new call overwrites the previous texts.
     */
    public void setScheduleViewModel(ScheduleViewModel nextSession){
        this.nextSession = nextSession;
        initData();
    }

    public ItemSchedule(Context context) {
        super(context);
        init(context);
    }

    public ItemSchedule(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public ItemSchedule(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Fonts are applied before the white styles, and the styles are applied each time this is
     * called, even with a null manager.
     */
    public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {
        this.playerActivityManager = playerActivityManager;
        initFonts();
        initPlayerActivityStyles();
    }

    @Override
    public void init(Context context) {
        this.context = context;

        view = LayoutInflater.from(context).inflate(R.layout.item_schedule,this,true);

        manageView();
    }

    @Override
    public void manageView() {
        ButterKnife.bind(this,view);
    }

    /**
     * When both managers are set, the player manager's fonts run last and win.
     */
    private void initFonts(){
        if(meloActivityManager != null){
            meloActivityManager.getFontPresenter().setRobotoBold(scheduleTiming);
            meloActivityManager.getFontPresenter().setRobotoLight(scheduleSession);
        }

        if(playerActivityManager != null){
            playerActivityManager.getFontPresenter().setRobotoBold(scheduleTiming);
            playerActivityManager.getFontPresenter().setRobotoLight(scheduleSession);
        }
    }

    private void initData(){
        // A null model falls through to the placeholders for both texts.
        if(nextSession != null) {
            // Start and finish both zero means no real slot; a single zero still prints, for
            // example 0 and 2 gives "0:00 - 2:00".
            if(nextSession.getStartTime() == 0 && nextSession.getFinishTime() == 0){
                scheduleTiming.setText(context.getResources().getString(R.string.schedule_timing_placeholder));
            }else {
                // Hours are joined without padding: start 9 and finish 11 give "NASTĘPNE:  9:00 -
                // 11:00", with two spaces after the colon.
                scheduleTiming.setText("NASTĘPNE:  " + nextSession.getStartTime() + ":00 - " + nextSession.getFinishTime() + ":00");
            }

            // Only a null name uses the placeholder; an empty name is shown as empty.
            if(nextSession.getName() != null){
                scheduleSession.setText(nextSession.getName());
            }else{
                scheduleSession.setText(context.getResources().getString(R.string.schedule_title_placeholder));
            }
        }else{
            scheduleTiming.setText(context.getResources().getString(R.string.schedule_timing_placeholder));
            scheduleSession.setText(context.getResources().getString(R.string.schedule_title_placeholder));
        }
    }

    /**
     * Public and idempotent; it sets three white colours and has no counterpart that restores the
     * layout's originals.
     */
    public void initPlayerActivityStyles(){
        sideBar.setBackgroundColor(context.getResources().getColor(R.color.white));
        scheduleTiming.setTextColor(context.getResources().getColor(R.color.white));
        scheduleSession.setTextColor(context.getResources().getColor(R.color.white));
    }

}
