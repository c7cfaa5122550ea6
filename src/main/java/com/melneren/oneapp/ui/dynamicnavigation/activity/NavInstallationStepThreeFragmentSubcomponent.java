/*
 * Declares an injector for NavInstallationStepThreeFragment; inject(fragment) fills in that
 * fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepThreeFragment;
import dagger.android.AndroidInjector;

public interface NavInstallationStepThreeFragmentSubcomponent extends AndroidInjector<NavInstallationStepThreeFragment> {
    /**
     * The factory's create(fragment) returns the injector for that one fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallationStepThreeFragment> {
    }
}
