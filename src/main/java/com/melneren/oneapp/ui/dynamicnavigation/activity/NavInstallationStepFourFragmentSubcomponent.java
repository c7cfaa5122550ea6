/*
 * Declares an injector for NavInstallationStepFourFragment; inject(fragment) fills its
 * dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepFourFragment;
import dagger.android.AndroidInjector;

public interface NavInstallationStepFourFragmentSubcomponent extends AndroidInjector<NavInstallationStepFourFragment> {
    /**
     * create(fragment) returns the injector for that particular fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallationStepFourFragment> {
    }
}
