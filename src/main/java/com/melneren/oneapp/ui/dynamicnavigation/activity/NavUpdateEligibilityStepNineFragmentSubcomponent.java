/*
 * Declares an injector for NavUpdateEligibilityStepNineFragment whose inject(fragment) fills in
 * the fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepNineFragment;
import dagger.android.AndroidInjector;

public interface NavUpdateEligibilityStepNineFragmentSubcomponent extends AndroidInjector<NavUpdateEligibilityStepNineFragment> {
    /**
     * create(fragment) builds the injector for that one fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<NavUpdateEligibilityStepNineFragment> {
    }
}
