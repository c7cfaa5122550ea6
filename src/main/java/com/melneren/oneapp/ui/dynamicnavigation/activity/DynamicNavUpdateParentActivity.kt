/*
 * Hosts the nine-step navigation update eligibility flow on top of
 * DynamicNavUpdateProgressStepper, which gets its step fragment classes from getStepFragments. It
 * also implements HasAndroidInjector with a Dagger DispatchingAndroidInjector. This lets the step
 * fragments be injected through this activity.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepEightFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepFiveFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepFourFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepNineFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepOneFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepSevenFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepSixFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepThreeFragment
import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepTwoFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class DynamicNavUpdateParentActivity : DynamicNavUpdateProgressStepper(), HasAndroidInjector {

    /**
     * Each call to getStepFragments appends all nine classes to this same list and returns it.
     */
    private val stepFragments = ArrayList<Class<*>>()

    override fun getStepFragments(): MutableList<Class<*>> {
        // The order in which the classes are added is the order of the steps, step one first and
        // step nine last.
        stepFragments.add(NavUpdateEligibilityStepOneFragment::class.java)
        stepFragments.add(NavUpdateEligibilityStepTwoFragment::class.java)
        stepFragments.add(NavUpdateEligibilityStepThreeFragment::class.java)
        stepFragments.add(NavUpdateEligibilityStepFourFragment::class.java)
        stepFragments.add(NavUpdateEligibilityStepFiveFragment::class.java)
        stepFragments.add(NavUpdateEligibilityStepSixFragment::class.java)
        stepFragments.add(NavUpdateEligibilityStepSevenFragment::class.java)
        stepFragments.add(NavUpdateEligibilityStepEightFragment::class.java)
        stepFragments.add(NavUpdateEligibilityStepNineFragment::class.java)
        return stepFragments
    }

    override fun createPresenter(): DynamicNavigationPresenter {
        return DynamicNavigationPresenter()
    }

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }
}
