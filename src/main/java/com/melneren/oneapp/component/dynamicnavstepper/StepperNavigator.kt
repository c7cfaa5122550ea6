/*
 * Drives a ViewPager through a list of fragment classes, keeping its own page index next to the
 * pager's current item.
 */
package com.melneren.oneapp.component.dynamicnavstepper

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.melneren.oneapp.adapter.DynamicNavFragmentStateCurrentPageAdapter
import com.melneren.oneapp.ui.BaseFragment

class StepperNavigator(private val mPager: ViewPager, stepperFragments: List<Class<*>>, fragmentManager: FragmentManager?) {
    private var mCurrentPage: Int
    private var mPageCount: Int
    private val mAdapter: DynamicNavFragmentStateCurrentPageAdapter

    init {
        mCurrentPage = 0
        mAdapter = DynamicNavFragmentStateCurrentPageAdapter(fragmentManager)
        // Fragment classes are set before the adapter is attached, so the pager sees the full page
        // list at once.
        mAdapter.setFragmentClasses(stepperFragments)
        mPager.adapter = mAdapter
        mPageCount = stepperFragments.size
    }

    fun setCurrentPage(page: Int) {
        mCurrentPage = page
    }

    fun getCurrentPage(): Int {
        return mCurrentPage
    }

    fun getPageCount(): Int {
        return mPageCount
    }

    fun goToPreviousPage() {
        --mCurrentPage
        mPager.currentItem = mCurrentPage
    }

    fun goToNextPage() {
        // Resynced from the pager first, since setCurrentPage changes only this field and not what
        // is shown.
        mCurrentPage = mPager.currentItem
        if (hasNextPage()) {
            val currentFragment = mAdapter.getItem(mCurrentPage)
            // Moves forward only when the shown fragment, cast to BaseFragment, returns true from
            // canUseDemo.
            if ((currentFragment as BaseFragment).canUseDemo()) {
                ++mCurrentPage
                mPager.currentItem = mCurrentPage
            }
        }
    }

    fun hasNextPage(): Boolean {
        // Example: with 3 pages, index 2 is last, so this returns false there.
        return mCurrentPage != mPageCount - 1
    }
}
