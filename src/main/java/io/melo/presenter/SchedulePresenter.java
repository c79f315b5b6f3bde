/*
 * Fetches the schedule through GetScheduleUseCase and reports it to a ScheduleManager, either once
 * or on a repeating Timer. getSchedule runs the use case's Single on the io scheduler and delivers
 * the result on the main thread. initScheduleLoop calls getSchedule at once and then every
 * SCHEDULE_DOWNLOADER_TIME_INTERVAL ms. suspendScheduleLoop cancels the timer and clears it, so
 * the loop can be restarted cleanly.
 */
package io.melo.presenter;

import android.util.Log;

import io.data.api.model.schedule.ScheduleResponse;
import io.domain.usecase.GetScheduleUseCase;
import io.melo.util.AppConstants;
import io.melo.view.manager.ScheduleManager;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SchedulePresenter {

    /**
     * In milliseconds: 60 × 60 × 1000 = 3,600,000, which is one hour.
     */
    public static final int SCHEDULE_DOWNLOADER_TIME_INTERVAL = 3600000;
    private GetScheduleUseCase getScheduleUseCase;
    Subscription scheduleSubscription;
    Timer timer;

    @Inject
    public SchedulePresenter(GetScheduleUseCase getScheduleUseCase){

        this.getScheduleUseCase = getScheduleUseCase;
    }

    public void getSchedule(final ScheduleManager scheduleManager) {

        scheduleSubscription = getScheduleUseCase.executeSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ScheduleResponse>() {
                    @Override
                    public void onSuccess(ScheduleResponse scheduleResponse) {
                        Log.w(AppConstants.TAG, "Schedule recived with success.");

                        // A success without current block data calls nothing, so the manager keeps
                        // what it had; next is passed even when null.
                        if(scheduleResponse.getCurrent() != null && scheduleResponse.getCurrent().getBlockData() != null)
                            scheduleManager.onSchedule(scheduleResponse.getCurrent().getBlockData(), scheduleResponse.getNext());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();

                        // Errors arrive as onSchedule(null, null), through the same method as
                        // data, so the manager must accept nulls there.
                        scheduleManager.onSchedule(null, null);
                    }
                });
    }

    /**
     * A loop that is still running is suspended first.
     */
    public void initScheduleLoop(final ScheduleManager scheduleManager){
        suspendScheduleLoop();

        timer = new Timer();

        Log.w(AppConstants.TAG, "Schedule timer created.");
        // Fetch the schedule now and then once per hour
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                Log.w(AppConstants.TAG, "Schedule call.");
                getSchedule(scheduleManager);
            }
        }, 0, SCHEDULE_DOWNLOADER_TIME_INTERVAL);
    }

    public void suspendScheduleLoop(){

        if(timer != null){
            Log.w(AppConstants.TAG, "Schedule timer suspend.");
            timer.cancel();
            // Clearing the field makes a second suspend do nothing and lets initScheduleLoop start
            // fresh.
            timer = null;
        }
    }
}
