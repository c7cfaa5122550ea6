/*
 * Declares the injector for NavUpdateEligibilityStepSevenFragment; inject(fragment) fills in that
 * fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepSevenFragment;
import dagger.android.AndroidInjector;

public interface NavUpdateEligibilityStepSevenFragmentSubcomponent extends AndroidInjector<NavUpdateEligibilityStepSevenFragment> {
    /**
     * The factory's create(fragment) yields the injector for that fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<NavUpdateEligibilityStepSevenFragment> {
    }
}
