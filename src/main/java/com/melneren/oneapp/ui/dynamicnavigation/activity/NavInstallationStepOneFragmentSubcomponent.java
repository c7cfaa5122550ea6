/*
 * Injector type for NavInstallationStepOneFragment; calling inject(fragment) supplies the
 * fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepOneFragment;
import dagger.android.AndroidInjector;

public interface NavInstallationStepOneFragmentSubcomponent extends AndroidInjector<NavInstallationStepOneFragment> {
    /**
     * create(fragment) builds an injector for that fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallationStepOneFragment> {
    }
}
