/*
 * Gives NavUpdateEligibilityStepFourFragment an injector type; inject(fragment) supplies that
 * fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepFourFragment;
import dagger.android.AndroidInjector;

public interface NavUpdateEligibilityStepFourFragmentSubcomponent extends AndroidInjector<NavUpdateEligibilityStepFourFragment> {
    /**
     * The factory's create(fragment) returns the injector tied to that fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavUpdateEligibilityStepFourFragment> {
    }
}
