/*
 * Declares the injector for NavInstallStepFiveFragment; its inject(fragment) supplies the
 * fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepFiveFragment;
import dagger.android.AndroidInjector;

public interface NavInstallStepFiveFragmentSubcomponent extends AndroidInjector<NavInstallStepFiveFragment> {
    /**
     * create(fragment) returns an injector for that fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallStepFiveFragment> {
    }
}
