/*
 * Declares an injector for NavUpdateEligibilityStepThreeFragment; calling inject(fragment) fills
 * in its dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavUpdateEligibilityStepThreeFragment;
import dagger.android.AndroidInjector;

public interface NavUpdateEligibilityStepThreeFragmentSubcomponent extends AndroidInjector<NavUpdateEligibilityStepThreeFragment> {
    /**
     * create(fragment) hands back an injector bound to that particular fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavUpdateEligibilityStepThreeFragment> {
    }
}
