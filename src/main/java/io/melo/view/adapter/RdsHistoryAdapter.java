/*
 * Serves a list of song-history page fragments to a pager, one page per list entry, in list order.
 */
package io.melo.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import io.melo.view.fragment.RdsHistoryPageFragment;

import java.util.List;

public class RdsHistoryAdapter extends FragmentStatePagerAdapter{

    List<RdsHistoryPageFragment> historyPageFragments;

    /**
     * The list reference is stored as given, so later changes to it change the pages; entries must
     * be RdsHistoryPageFragment.
     */
    public RdsHistoryAdapter(FragmentManager fm, List fragments) {
        super(fm);
        this.historyPageFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return historyPageFragments.get(position);
    }

    @Override
    public int getCount() {
        return historyPageFragments.size();
    }
}
