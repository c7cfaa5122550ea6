/*
 * Injector type for NavUpdateEligibilityStepEightFragment; inject(fragment) supplies that
 * fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepEightFragment;
import dagger.android.AndroidInjector;

public interface NavUpdateEligibilityStepEightFragmentSubcomponent extends AndroidInjector<NavUpdateEligibilityStepEightFragment> {
    /**
     * create(fragment) returns the injector bound to that fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<NavUpdateEligibilityStepEightFragment> {
    }
}
