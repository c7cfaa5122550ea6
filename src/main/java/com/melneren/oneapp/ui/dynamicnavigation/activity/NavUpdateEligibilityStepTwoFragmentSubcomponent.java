/*
 * Injector type for NavUpdateEligibilityStepTwoFragment; inject(fragment) supplies that fragment's
 * dependencies when called.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepTwoFragment;
import dagger.android.AndroidInjector;

public interface NavUpdateEligibilityStepTwoFragmentSubcomponent extends AndroidInjector<NavUpdateEligibilityStepTwoFragment> {
    /**
     * The factory's create(fragment) returns the injector for that fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<NavUpdateEligibilityStepTwoFragment> {
    }
}
