/*
 * FragmentPagerAdapter that builds one DriverScoreHistoryFragment per month string, all at once in
 * the constructor and in list order. getItem returns those same instances by position, so the page
 * order is the order of the months list, and an empty list gives zero pages.
 */
package com.melneren.oneapp.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melneren.oneapp.ui.driverscore.DriverScoreHistoryFragment;

import java.util.ArrayList;

public class DriverScorePageAdapter extends FragmentPagerAdapter {

    private ArrayList<DriverScoreHistoryFragment> fragments;

    public DriverScorePageAdapter(FragmentManager fm, @NonNull ArrayList<String> months) {
        super(fm);
        fragments = new ArrayList<>();
        for (int i = 0; i < months.size(); i++) {
            fragments.add(DriverScoreHistoryFragment.newInstance(months.get(i)));
        }
    }

    @Override
    public DriverScoreHistoryFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
