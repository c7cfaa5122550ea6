package com.melneren.oneapp.ui.dynamicnavigation.activity

/**
 * Host of the install walkthrough: the stepper of the update flow, with its steps listed by
 * getStepFragmentClasses.
 */
abstract class DynamicInstallProgressMobileStepper : DynamicNavUpdateProgressStepper() {

    abstract fun getStepFragmentClasses(): List<Class<*>>

    override fun getStepFragments(): List<Class<*>> = getStepFragmentClasses()
}
