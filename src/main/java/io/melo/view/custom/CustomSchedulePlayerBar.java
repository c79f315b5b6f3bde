/*
 * Shows a bar for one schedule entry, with its hours, session name and speaker, and a play/pause
 * control whose look follows the player's state. Each constructor inflates the layout into this
 * view and binds the child views, so the views exist before any setter runs.
 * setMeloActivityManager applies fonts, and setSchedulePlayerBarManager starts the control in the
 * paused look. initData fills the texts, and managedPlayerState maps each MeloPlayer.State to one
 * of three control looks. Taps on the control go to the SchedulePlayerBarManager, so it must be
 * set before the user can tap.
 */
package io.melo.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.melo.R;
import io.melo.model.ScheduleViewModel;
import io.melo.player.MeloPlayer;
import io.melo.view.manager.MeloActivityManager;
import io.melo.view.manager.SchedulePlayerBarManager;

public class CustomSchedulePlayerBar extends RelativeLayout implements CustomView {

    Context context;
    View view;

    /**
     * Receives control taps; it stays null until setSchedulePlayerBarManager runs, and
     * onCtrButtonClick dereferences it.
     */
    SchedulePlayerBarManager schedulePlayerBarManager;
    MeloActivityManager meloActivityManager;

    @BindView(R.id.label) TextView label;
    @BindView(R.id.timing) TextView timing;
    @BindView(R.id.session) TextView session;
    @BindView(R.id.speaker) TextView speaker;

    @BindView(R.id.ctr_button) ImageView ctrButton;
    @BindView(R.id.ctr_loading) ProgressBar ctrLoading;

    public CustomSchedulePlayerBar(Context context) {
        super(context);
        init(context);
    }

    public CustomSchedulePlayerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomSchedulePlayerBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, the layout's children join this view and inflate returns this
        // view itself, so view refers to this bar.
        view = inflater.inflate(R.layout.custom_schedule_player_bar, this,true);
        manageView();
    }

    @Override
    public void manageView() {
        // Binding after inflation fills the @BindView fields and hooks the control's click to
        // onCtrButtonClick.
        ButterKnife.bind(this);
    }


    public void setMeloActivityManager(MeloActivityManager meloActivityManager) {
        this.meloActivityManager = meloActivityManager;
        // Fonts are set here rather than in init because the font presenter comes from this
        // manager.
        initFonts();
    }

    /**
     *  CONTROL OF PLAYBACK
     */

    @OnClick(R.id.ctr_button)
    public void onCtrButtonClick() {
        schedulePlayerBarManager.onControlButtonClick();
    }

    /**
     * Only one of the button and the spinner is visible at a time; playing shows the pause icon.
     */
    public void setPlayingStatus() {
        ctrLoading.setVisibility(INVISIBLE);
        ctrButton.setVisibility(VISIBLE);
        ctrButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.pause_s));
    }

    public void setBufferingStatus() {
        ctrButton.setVisibility(INVISIBLE);
        ctrLoading.setVisibility(VISIBLE);
    }

    public void setPausedStatus() {
        ctrLoading.setVisibility(INVISIBLE);
        ctrButton.setVisibility(VISIBLE);
        ctrButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.play_s));
    }

    public void setSchedulePlayerBarManager(SchedulePlayerBarManager manager) {
        this.schedulePlayerBarManager = manager;

        // A newly set manager starts with the play icon showing until a player state arrives.
        setPausedStatus();
    }


    /**
     *  INIT VIEWS
     */

    private void initFonts() {
        meloActivityManager.getFontPresenter().setRobotoBold(label);
        meloActivityManager.getFontPresenter().setRobotoBold(timing);
        meloActivityManager.getFontPresenter().setRobotoRegular(session);
        meloActivityManager.getFontPresenter().setRobotoRegular(speaker);
    }

    public void initData(ScheduleViewModel scheduleViewModel) {

        // Both hours at 0 mean no timing, so the hours and their label are hidden; this branch
        // never makes them visible again on a later call.
        if (scheduleViewModel.getStartTime() == 0 && scheduleViewModel.getFinishTime() == 0) {
            timing.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
        } else {
            // Hours are whole numbers printed with a fixed ":00", so start 9 and finish 11 give
            // "9:00 - 11:00"; a single zero, such as 0 and 2, still prints "0:00 - 2:00".
            timing.setText(scheduleViewModel.getStartTime() + ":00 - " + scheduleViewModel.getFinishTime() + ":00");
        }

        // A null name falls back to the placeholder title string.
        if (scheduleViewModel.getName() != null)
            session.setText(scheduleViewModel.getName());
        else
            session.setText(context.getResources().getString(R.string.schedule_title_placeholder));



        // Without a first commentator, the headline string fills the speaker line.
        if (scheduleViewModel.getFirstCommentator() != null)
            speaker.setText(scheduleViewModel.getFirstCommentator());
        else
            speaker.setText(context.getResources().getString(R.string.meloradio_headline));
    }

    /**
     *  MANAGE STATUSES
     */

    public void managedPlayerState(MeloPlayer.State state) {

        manageControlButtonState(state);
    }

    private void manageControlButtonState(MeloPlayer.State state) {
        // dismiss, paused and stopped all show the play icon, playing shows pause, and buffering
        // shows the spinner; any other state leaves the control as it was.
        switch (state) {

            case dismiss:
                setPausedStatus();
                break;
            case playing:
                setPlayingStatus();
                break;
            case paused:
                setPausedStatus();
                break;
            case buffering:
                setBufferingStatus();
                break;
            case stopped:
                setPausedStatus();
                break;
            default:
                break;
        }
    }
}
