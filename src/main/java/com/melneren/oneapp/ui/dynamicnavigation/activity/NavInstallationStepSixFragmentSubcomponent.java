/*
 * Declares the injector for NavInstallationStepSixFragment; its inject(fragment) fills in
 * dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepSixFragment;
import dagger.android.AndroidInjector;

public interface NavInstallationStepSixFragmentSubcomponent extends AndroidInjector<NavInstallationStepSixFragment> {
    /**
     * create(fragment) returns the injector tied to that fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallationStepSixFragment> {
    }
}
