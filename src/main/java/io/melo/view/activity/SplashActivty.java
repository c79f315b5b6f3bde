/*
 * Shows the splash layout, records a page view, and injects the preferences manager in onCreate.
 * Each onResume starts a timer that fires after a fixed delay. If the onboarding-completed key is
 * absent from preferences, it opens onboarding; otherwise it opens the main activity, then
 * finishes. onPause cancels the timer, so leaving early stops the navigation and the next resume
 * restarts the full wait.
 */
package io.melo.view.activity;

import android.content.Intent;
import android.os.Bundle;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.MeloApp;
import io.melo.R;
import io.melo.gemius.GemiusAudienceManager;
import io.melo.injector.component.perActivityController.ActivityControllerComponent;
import io.melo.injector.module.perActivityController.ActControllerModule;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SplashActivty extends BaseActivity{

    /**
     * Delay in milliseconds, as Timer.schedule expects; 3000 is three seconds.
     */
    private static final int DELAY = 3000;

    /**
     * Name under which this screen's page view is reported.
     */
    public static final String GEMIUS_VIEW_TAG = "splashView";

    ActivityControllerComponent activityControllerComponent;

    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        GemiusAudienceManager.sentPageViewEvent(this, GEMIUS_VIEW_TAG);
        // Injection runs here, before onResume, so sharedPreferencesManager is set by the time the
        // timer task reads it.
        setupActivityComponent();
    }

    /**
     * Replaced by a new Timer on every resume; a cancelled Timer cannot schedule again.
     */
    Timer timer;

    @Override
    public void onResume() {
        // The task runs on the Timer's own thread, not the main thread. Each onResume call
        // schedules it anew, and onPause cancels it.
        timer = new Timer();
        timer.schedule(
                new TimerTask() {
                    @Override
                    public void run() {
                        if (!checkIfOnboardingCompleted()) {
                            Intent intent = new Intent(SplashActivty.this, OnboardingActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(SplashActivty.this, MeloActivity.class);
                            startActivity(intent);
                        }
                        // Back from the next screen leaves the app rather than returning here.
                        finish();
                    }
                },
                DELAY
        );
        super.onResume();
    }

    @Override
    public void onPause() {
        // Cancelling discards the task if it has not yet started; a task already running still
        // completes.
        timer.cancel();
        super.onPause();
    }

    @Override
    protected void manageView() {

    }

    @Override
    protected void setupActivityComponent() {
        activityControllerComponent = MeloApp.mInstance.getMeloAppComponent().plus(new ActControllerModule());
        activityControllerComponent.inject(this);
    }

    private boolean checkIfOnboardingCompleted(){
        // Only the presence of the key counts; its stored value is not read.
        return sharedPreferencesManager.checkIfContains(OnboardingActivity.ONBOARDING_COMPLETED_TAG);
    }
}
