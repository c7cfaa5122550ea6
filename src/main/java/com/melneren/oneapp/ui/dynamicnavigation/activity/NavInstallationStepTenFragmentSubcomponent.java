/*
 * Gives NavInstallationStepTenFragment an injector type whose inject(fragment) supplies its
 * dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallationStepTenFragment;
import dagger.android.AndroidInjector;

public interface NavInstallationStepTenFragmentSubcomponent extends AndroidInjector<NavInstallationStepTenFragment> {
    /**
     * create(fragment) yields an injector for that fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallationStepTenFragment> {
    }
}
