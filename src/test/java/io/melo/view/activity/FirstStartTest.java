/*
 * Checks the first screens of the app without the API server. The splash screen leads to
 * onboarding or to the main screen depending on a stored completion flag, and it starts its next
 * screen exactly once even after a pause and resume. The onboarding pages react to next and
 * cancel. The flag is written and read through SharedPreferencesManager under the tag that
 * OnboardingActivity defines.
 */
package io.melo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.R;
import io.melo.RadioApiTestSupport;
import io.melo.view.fragment.OnboardingPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    /**
     * Builds a new splash screen and polls every 100 ms for up to 8 s, since the next screen is
     * started only after a delay; returns that screen's class name.
     */
    private static String splashTarget() throws InterruptedException {
        SplashActivty splash = Robolectric.buildActivity(SplashActivty.class).setup().get();
        long end = System.currentTimeMillis() + 8000;
        Intent started;
        while ((started = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        return started.getComponent().getClassName();
    }

    @Test
    public void firstStartOpensOnboardingAndALaterStartTheMainScreen() throws Exception {
        // No completion flag is stored yet, so the splash leads to onboarding.
        assertEquals(OnboardingActivity.class.getName(), splashTarget());

        // Once onboarding is marked complete, a new splash goes straight to the main screen.
        new SharedPreferencesManager(RuntimeEnvironment.getApplication()).setDataBoolean(OnboardingActivity.ONBOARDING_COMPLETED_TAG, true);

        assertEquals(MeloActivity.class.getName(), splashTarget());
    }

    @Test
    public void splashLeftAndResumedOpensTheNextScreenOnceAndCloses() throws Exception {
        ActivityController<SplashActivty> controller = Robolectric.buildActivity(SplashActivty.class).setup();
        // Pausing and resuming before the splash has moved on must not schedule a second start.
        controller.pause().resume();
        SplashActivty splash = controller.get();
        long end = System.currentTimeMillis() + 8000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        // Half a second more lets a second, late start show up before the starts are counted.
        Thread.sleep(500);
        // The first get takes the one start; a second get that finds nothing proves only one
        // happened.
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void onboardingPagesWithNextAndCancelRecordsCompletion() throws Exception {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.onboarding_pager);

        // Next moves the pager from page 0 to page 1; idling the main looper lets the page change
        // settle.
        onboarding.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel on the first page still goes to the main screen and marks onboarding as
        // completed.
        onboarding.findViewById(R.id.cancel_button).performClick();

        assertEquals(MeloActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new SharedPreferencesManager(onboarding).getDataBoolean(OnboardingActivity.ONBOARDING_COMPLETED_TAG));

        // The fourth page, as the system recreates it, shows its own headline.
        onboarding.addFragment(android.R.id.content, RadioApiTestSupport.recreated(OnboardingPageFragment.getInstance(3, onboarding)), "page");
        // recreated keeps only the arguments given by getInstance(3, …), the fourth page, so the
        // headline must be rebuilt from them alone.
        TextView headline = onboarding.getSupportFragmentManager().findFragmentByTag("page").getView().findViewById(R.id.onboarding_headline);
        assertEquals(onboarding.getString(R.string.onboarding_headline_fourth), headline.getText().toString());
    }
}
