/*
 * Supplies two pager tabs with matching fixed titles. Position 0 builds a new FindParkingFragment,
 * and every other position builds a ReservationsListFragment.
 */
package com.melneren.oneapp.ui.parkopedia.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melneren.oneapp.ui.parkopedia.fragment.FindParkingFragment
import com.melneren.oneapp.ui.parkopedia.fragment.ReservationsListFragment

class PagerAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    /**
     * FragmentPagerAdapter calls this only when it holds no fragment for the position yet, so new
     * instances here do not rebuild pages on every swipe.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FindParkingFragment()
            else -> ReservationsListFragment()
        }
    }

    /**
     * This must stay in step with the when branches, because any extra position would fall through
     * else to reservations.
     */
    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Find Parking"
            else -> "Reservations"
        }
    }
}
