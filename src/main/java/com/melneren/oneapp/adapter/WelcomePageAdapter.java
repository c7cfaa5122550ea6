/*
 * Supplies a welcome pager with three WelcomeStepFragment pages. They are created up front with
 * step indices 0, 1 and 2 and returned by position.
 */
package com.melneren.oneapp.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melneren.oneapp.ui.welcome.WelcomeStepFragment;

import java.util.ArrayList;

public class WelcomePageAdapter extends FragmentPagerAdapter {
    private ArrayList<WelcomeStepFragment> steps = new ArrayList<>();

    public WelcomePageAdapter(FragmentManager fm) {
        super(fm);
        for (int i = 0; i < 3; i++) {
            steps.add(WelcomeStepFragment.newInstance(i));
        }
    }

    @Override
    public WelcomeStepFragment getItem(int position) {
        return steps.get(position);
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of fragments made in the constructor, or getItem would
        // index past the list.
        return 3;
    }


}
