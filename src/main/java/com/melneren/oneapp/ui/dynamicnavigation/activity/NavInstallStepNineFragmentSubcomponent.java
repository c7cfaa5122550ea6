/*
 * Injector type for NavInstallStepNineFragment; inject(fragment) fills in the fragment's
 * dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepNineFragment;
import dagger.android.AndroidInjector;

public interface NavInstallStepNineFragmentSubcomponent extends AndroidInjector<NavInstallStepNineFragment> {
    /**
     * The factory's create(fragment) returns the injector tied to that fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallStepNineFragment> {
    }
}
