/*
 * Runs the onboarding flow as a pager of five page fragments with a dot indicator that follows the
 * selected page. onCreate sets the layout, binds the pager and dots, injects dependencies through
 * a per-activity component, and only then builds the pager, because initAdapter and manageView use
 * the bound views. Each page fragment and the dots receive this activity as their
 * OnboardingManager. Through that role it exposes the injected FontPresenter, moves one page
 * forward in onNextButton, and in onCancelButton stores the completion flag before opening
 * MeloActivity.
 */
package io.melo.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.data.sharedPreferences.SharedPreferencesManager;
import io.melo.MeloApp;
import io.melo.R;
import io.melo.injector.component.perActivityController.ActivityControllerComponent;
import io.melo.injector.module.perActivityController.ActControllerModule;
import io.melo.presenter.FontPresenter;
import io.melo.view.adapter.OnboardingAdapter;
import io.melo.view.custom.CustomPagerDots;
import io.melo.view.fragment.OnboardingPageFragment;
import io.melo.view.manager.OnboardingManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OnboardingActivity extends BaseActivity implements OnboardingManager {

    /**
     * Preference key that onCancelButton sets to true through sharedPreferencesManager.
     */
    public static final String ONBOARDING_COMPLETED_TAG = "onboardingCompleted";
    /**
     * Number of pages getOnboardingPages builds, so page indexes run from 0 to 4.
     */
    public static final int PAGER_PAGES_NUMBER = 5;

    ActivityControllerComponent activityControllerComponent;

    @BindView(R.id.onboarding_pager)
    ViewPager mPager;

    @BindView(R.id.dots)
    CustomPagerDots dots;

    PagerAdapter mAdapter;

    @Inject
    FontPresenter fontPresenter;
    @Inject
    SharedPreferencesManager sharedPreferencesManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        // Must run before manageView: without the binding, mPager and dots are null and
        // initAdapter fails with a NullPointerException.
        ButterKnife.bind(this);
        // Fills fontPresenter and sharedPreferencesManager, which getFontPresenter and
        // onCancelButton later read.
        setupActivityComponent();
        manageView();
    }

    @Override
    protected void setupActivityComponent() {
        // Creates a child component of the app component with a fresh ActControllerModule and
        // keeps it in a field so getActivityControllerComponent can return it.
        activityControllerComponent = MeloApp.mInstance.getMeloAppComponent()
                .plus(new ActControllerModule());
        activityControllerComponent.inject(this);
    }

    private void initAdapter() {

        // The adapter gets the pages as one list built up front, using the support fragment
        // manager.
        mAdapter = new OnboardingAdapter(getSupportFragmentManager(), getOnboardingPages());

        mPager.setAdapter(mAdapter);

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator in step with the pager, for example swiping to the third
                // page (position 2) activates dot 2.
                dots.setActiveDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private List<OnboardingPageFragment> getOnboardingPages() {
        List<OnboardingPageFragment> pages = new ArrayList<>();
        OnboardingPageFragment page;
        for (int i = 0; i < PAGER_PAGES_NUMBER; i++) {
            // Each page receives its index and this activity as its manager.
            page = OnboardingPageFragment.getInstance(i, this);
            pages.add(page);
        }
        return pages;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onError(String message) {

    }

    @Override
    protected void manageView() {
        initAdapter();
        dots.setOnboardingManager(this);
    }

    @Override
    public FontPresenter getFontPresenter() {
        return fontPresenter;
    }

    @Override
    public void onNextButton() {
        // Moves forward one page; on the last page (index 4) the request for item 5 is past the
        // end, and ViewPager clamps it to the last item.
        mPager.setCurrentItem(mPager.getCurrentItem() + 1);
    }

    @Override
    public void onCancelButton() {
        // The flag is written before MeloActivity starts.
        sharedPreferencesManager.setDataBoolean(ONBOARDING_COMPLETED_TAG, true);
        startActivity(new Intent(this, MeloActivity.class));
    }

    public ActivityControllerComponent getActivityControllerComponent() {
        return activityControllerComponent;
    }
}
