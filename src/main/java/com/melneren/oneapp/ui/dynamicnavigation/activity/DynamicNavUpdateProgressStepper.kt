package com.melneren.oneapp.ui.dynamicnavigation.activity

import android.os.Bundle
import android.widget.ProgressBar
import com.melneren.oneapp.R
import com.melneren.oneapp.component.dynamicnavstepper.StepperNavigator
import com.melneren.oneapp.ui.MVPBaseActivity
import dagger.android.AndroidInjection

/**
 * Host of a map-update walkthrough: shows the steps that getStepFragments lists one page at a
 * time, with a bar of the progress made. A step's onDone moves to the next page; back returns to
 * the previous one, and from the first step leaves the walkthrough.
 */
abstract class DynamicNavUpdateProgressStepper : MVPBaseActivity<DynamicNavigationPresenter>(),
    NavigationCallback {

    private lateinit var stepperNavigator: StepperNavigator

    abstract fun getStepFragments(): List<Class<*>>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hosts inject their fragment injector, which the steps use when they attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dynamic_nav_stepper)
        stepperNavigator = StepperNavigator(findViewById(R.id.dynamic_nav_stepper), getStepFragments(), supportFragmentManager)
        showProgress()
    }

    override fun onDone() {
        stepperNavigator.goToNextPage()
        showProgress()
    }

    override fun onBackPressed() {
        if (stepperNavigator.getCurrentPage() > 0) {
            stepperNavigator.goToPreviousPage()
            showProgress()
        } else {
            super.onBackPressed()
        }
    }

    private fun showProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.dynamic_nav_step_progress)
        progressBar.max = stepperNavigator.getPageCount()
        progressBar.progress = stepperNavigator.getCurrentPage() + 1
    }
}
