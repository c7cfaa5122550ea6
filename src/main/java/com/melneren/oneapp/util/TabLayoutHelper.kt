/*
 * Attaches a TabLayout to a ViewPager2, titling tab n with list[n]. A null list leaves the titles
 * unset, and a list shorter than the page count throws.
 */
package com.melneren.oneapp.util

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object TabLayoutHelper {

    fun TabLayout.setupWithViewPager2(
        viewPager: ViewPager2,
        list: List<String>? = null
    ) {
        TabLayoutMediator(this, viewPager) { tab, position ->
            tab.text = list?.get(position)
        }.attach()
    }
}
