/*
 * Schedule row for a pager: like ItemSchedule, it shows the next session's time range and name
 * with placeholders and can take fonts from either manager. It can bind to a view handed in from
 * outside instead of inflating its own layout. Binding happens in init, and init decides between
 * the supplied view and a fresh inflate, so setView has to come first. The setters for managers
 * and model act on the bound views right away.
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

public class ItemSchedulePager extends RelativeLayout implements CustomView{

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
     * Either the view supplied through setView or this layout after inflating item_schedule_pager;
     * binding searches inside it.
     */
    View view;

    //Managers
    MeloActivityManager meloActivityManager;
    PlayerActivityManager playerActivityManager;

    //ViewModels
    ScheduleViewModel scheduleViewModel;

    /**
     * The model must be non-null, because initData reads it without a check, unlike ItemSchedule.
     */
    public void setScheduleViewModel(ScheduleViewModel scheduleViewModel){
        this.scheduleViewModel = scheduleViewModel;
        initData();
    }

    /**
     * Must be called before init, because binding looks for the views inside this view. Without
     * one, init inflates the layout into this view.
     */
    public void setView(View view){
        this.view = view;
    }

    /**
     * The order matters: setView first so that init binds to the given view, then init, then the
     * manager, so that initFonts finds bound views.
     */
    public ItemSchedulePager(Context context, MeloActivityManager meloActivityManager, View view) {
        super(context);
        setView(view);
        init(context);
        setMeloActivityManager(meloActivityManager);
    }

    /**
     * These constructors leave view null, so init inflates the layout into this view.
     */
    public ItemSchedulePager(Context context) {
        super(context);
        init(context);
    }

    public ItemSchedulePager(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public ItemSchedulePager(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Reapplies fonts on each call; with a null manager, only the player manager's fonts, if set,
     * are applied.
     */
    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
        initFonts();
    }

    public void setPlayerActivityManager(PlayerActivityManager playerActivityManager) {
        this.playerActivityManager = playerActivityManager;
        // The styles follow the fonts, and both run even when the manager is null.
        initFonts();
        initPlayerActivityStyles();
    }

    @Override
    public void init(Context context) {
        this.context = context;
        // With a supplied view nothing is inflated, and this code does not add that view as a
        // child of this layout.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.item_schedule_pager, this, true);

        manageView();
    }

    @Override
    public void manageView() {
        // Binding fails unless the chosen view contains schedule_timing, schedule_session and
        // side_bar.
        ButterKnife.bind(this,view);
    }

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
        // Zero for both hours means no slot is known, so the placeholder is shown; start 20 and
        // finish 22 instead give "NASTĘPNE:  20:00 - 22:00".
        if(scheduleViewModel.getStartTime() == 0 && scheduleViewModel.getFinishTime() == 0){
            scheduleTiming.setText(context.getResources().getString(R.string.schedule_timing_placeholder));
        }else {
            scheduleTiming.setText("NASTĘPNE:  " + scheduleViewModel.getStartTime() + ":00 - " + scheduleViewModel.getFinishTime() + ":00");
        }

        // A null name shows the placeholder; any other string is shown as given.
        if(scheduleViewModel.getName() != null){
            scheduleSession.setText(scheduleViewModel.getName());
        }else{
            scheduleSession.setText(context.getResources().getString(R.string.schedule_title_placeholder));
        }
    }

    /**
     * Turns the side bar and both texts white; nothing here switches them back.
     */
    public void initPlayerActivityStyles(){
        sideBar.setBackgroundColor(context.getResources().getColor(R.color.white));
        scheduleTiming.setTextColor(context.getResources().getColor(R.color.white));
        scheduleSession.setTextColor(context.getResources().getColor(R.color.white));
    }

}
