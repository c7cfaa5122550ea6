/*
 * Injector type for NavUpdateEligibilityStepOneFragment; calling inject(fragment) supplies that
 * fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepOneFragment;
import dagger.android.AndroidInjector;

public interface NavUpdateEligibilityStepOneFragmentSubcomponent extends AndroidInjector<NavUpdateEligibilityStepOneFragment> {
    /**
     * create(fragment) returns an injector bound to that particular fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavUpdateEligibilityStepOneFragment> {
    }
}
