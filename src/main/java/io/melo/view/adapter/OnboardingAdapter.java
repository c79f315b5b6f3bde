/*
 * Serves a list of onboarding page fragments to a pager, one page per list entry, with pages in
 * list order.
 */
package io.melo.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.melo.view.fragment.OnboardingPageFragment;

import java.util.List;

public class OnboardingAdapter extends FragmentStatePagerAdapter {
    List<OnboardingPageFragment> onboardingPageFragments;

    /**
     * The list reference is stored as given, so later changes to it change the pages; entries must
     * be OnboardingPageFragment.
     */
    public OnboardingAdapter(FragmentManager fm, List fragments) {
        super(fm);
        this.onboardingPageFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return onboardingPageFragments.get(position);
    }

    @Override
    public int getCount() {
        return onboardingPageFragments.size();
    }
}
