/*
 * Injector type for NavInstallStepTwelveFragment, whose inject(fragment) fills in the fragment's
 * dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepTwelveFragment;
import dagger.android.AndroidInjector;

public interface NavInstallStepTwelveFragmentSubcomponent extends AndroidInjector<NavInstallStepTwelveFragment> {
    /**
     * create(fragment) returns an injector for that one fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallStepTwelveFragment> {
    }
}
