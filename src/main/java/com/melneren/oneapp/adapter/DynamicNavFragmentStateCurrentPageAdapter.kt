/*
 * Feeds a ViewPager with fragments created by reflection from a list of classes, and only the
 * visible page reaches the resumed state. Created instances are kept in a SparseArray by position
 * until destroyItem drops them. setFragmentClasses must be called before the pager asks for
 * getCount, which otherwise throws.
 */
package com.melneren.oneapp.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * The !! throws at construction if no FragmentManager is passed.
 */
class DynamicNavFragmentStateCurrentPageAdapter(manager: FragmentManager?) :
    FragmentStatePagerAdapter(manager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), ViewPager.OnPageChangeListener {
    private var fragmentClasses: List<Class<*>>? = null
    private val fragments: SparseArray<Fragment> = SparseArray()

    private fun cachedFragment(position: Int): Fragment? = fragments[position]

    fun setFragmentClasses(fragmentClasses: List<Class<*>>) {
        this.fragmentClasses = fragmentClasses
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
        fragments.remove(position)
    }

    override fun getCount(): Int {
        return fragmentClasses!!.size
    }

    override fun getItem(position: Int): Fragment {
        try {
            // newInstance needs a public no-argument constructor; a position past the end of the
            // list throws from get and is not caught here.
            val fragment = fragmentClasses?.get(position)?.newInstance() as Fragment
            fragments.put(position, fragment)
            return fragment
        } catch (e: InstantiationException) {
            // Only InstantiationException is caught; the fallback below then throws if this
            // position has no cached fragment, for example after destroyItem removed it.
            e.printStackTrace()
        }
        // Fall back to the fragment previously created for this position
        return cachedFragment(position)!!
    }

    override fun onPageScrollStateChanged(arg0: Int) {
    }

    override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
    }

    override fun onPageSelected(arg0: Int) {
    }
}
