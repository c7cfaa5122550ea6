/*
 * Gives NavInstallStepElevenFragment an injector type: inject(fragment) fills in that fragment's
 * dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepElevenFragment;
import dagger.android.AndroidInjector;

public interface NavInstallStepElevenFragmentSubcomponent extends AndroidInjector<NavInstallStepElevenFragment> {
    /**
     * create(fragment) builds the injector bound to that one fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallStepElevenFragment> {
    }
}
