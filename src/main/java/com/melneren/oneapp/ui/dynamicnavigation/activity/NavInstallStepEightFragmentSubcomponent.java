/*
 * Declares an injector for NavInstallStepEightFragment whose inject(fragment) call supplies that
 * fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepEightFragment;
import dagger.android.AndroidInjector;

public interface NavInstallStepEightFragmentSubcomponent extends AndroidInjector<NavInstallStepEightFragment> {
    /**
     * Its create(fragment) returns the injector for that fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallStepEightFragment> {
    }
}
