package io.melo.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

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
        assertEquals(OnboardingActivity.class.getName(), splashTarget());

        new SharedPreferencesManager(RuntimeEnvironment.getApplication()).setDataBoolean(OnboardingActivity.ONBOARDING_COMPLETED_TAG, true);

        assertEquals(MeloActivity.class.getName(), splashTarget());
    }

    @Test
    public void onboardingPagesWithNextAndCancelRecordsCompletion() {
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.onboarding_pager);

        onboarding.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        onboarding.findViewById(R.id.cancel_button).performClick();

        assertEquals(MeloActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new SharedPreferencesManager(onboarding).getDataBoolean(OnboardingActivity.ONBOARDING_COMPLETED_TAG));
    }
}
