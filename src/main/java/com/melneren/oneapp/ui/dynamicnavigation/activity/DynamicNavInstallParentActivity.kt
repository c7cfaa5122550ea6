/*
 * Hosts the dynamic navigation installation flow as a stepper. The base stepper gets its pages
 * from getStepFragmentClasses. This activity also supplies the dagger-android injector that its
 * fragments are injected from, and a new DynamicNavigationPresenter as its presenter. The step
 * order is the order of the list, from the first installation step through the twelfth and then
 * the update-complete fragment.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepEightFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepElevenFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepFiveFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepNineFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepSevenFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepTwelveFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepTwoFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallUpdateCompleteFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepFourFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepOneFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepSixFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepTenFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepThreeFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class DynamicNavInstallParentActivity : HasAndroidInjector,
        DynamicInstallProgressMobileStepper() {

    /**
     * Returned by androidInjector, so it must be injected before that method is called; returning
     * it uninitialized throws.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any?>
    private var fragmentClasses: MutableList<Class<*>> = ArrayList()

    /**
     * Appends thirteen classes in display order, twelve step fragments and then
     * NavInstallUpdateCompleteFragment. Returns the same list object that fragmentClasses holds.
     */
    override fun getStepFragmentClasses(): List<Class<*>> {
        fragmentClasses.add(NavInstallationStepOneFragment::class.java)
        fragmentClasses.add(NavInstallStepTwoFragment::class.java)
        fragmentClasses.add(NavInstallationStepThreeFragment::class.java)
        fragmentClasses.add(NavInstallationStepFourFragment::class.java)
        fragmentClasses.add(NavInstallStepFiveFragment::class.java)
        fragmentClasses.add(NavInstallationStepSixFragment::class.java)
        fragmentClasses.add(NavInstallStepSevenFragment::class.java)
        fragmentClasses.add(NavInstallStepEightFragment::class.java)
        fragmentClasses.add(NavInstallStepNineFragment::class.java)
        fragmentClasses.add(NavInstallationStepTenFragment::class.java)
        fragmentClasses.add(NavInstallStepElevenFragment::class.java)
        fragmentClasses.add(NavInstallStepTwelveFragment::class.java)
        fragmentClasses.add(NavInstallUpdateCompleteFragment::class.java)

        return fragmentClasses
    }

    /**
     * Through HasAndroidInjector, dagger-android asks this activity for the injector when one of
     * its hosted fragments is injected.
     */
    override fun androidInjector(): AndroidInjector<Any?> {
        return dispatchingAndroidInjector
    }

    /**
     * Builds a new presenter on each call instead of using an injected one.
     */
    override fun createPresenter() = DynamicNavigationPresenter()
}
