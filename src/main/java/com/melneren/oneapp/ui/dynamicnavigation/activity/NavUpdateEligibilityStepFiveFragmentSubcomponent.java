/*
 * Declares the injector for NavUpdateEligibilityStepFiveFragment; calling inject(fragment) fills
 * in its dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepFiveFragment;
import dagger.android.AndroidInjector;

public interface NavUpdateEligibilityStepFiveFragmentSubcomponent extends AndroidInjector<NavUpdateEligibilityStepFiveFragment> {
    /**
     * create(fragment) hands back an injector for that particular fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavUpdateEligibilityStepFiveFragment> {
    }
}
