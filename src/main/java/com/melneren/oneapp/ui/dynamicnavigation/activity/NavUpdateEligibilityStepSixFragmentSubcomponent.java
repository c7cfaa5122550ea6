/*
 * Gives NavUpdateEligibilityStepSixFragment an injector type whose inject(fragment) supplies that
 * fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepSixFragment;
import dagger.android.AndroidInjector;

public interface NavUpdateEligibilityStepSixFragmentSubcomponent extends AndroidInjector<NavUpdateEligibilityStepSixFragment> {
    /**
     * create(fragment) returns the injector tied to that one fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavUpdateEligibilityStepSixFragment> {
    }
}
