/*
 * Declares the injector for NavInstallStepTwoFragment; inject(fragment) supplies its dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepTwoFragment;
import dagger.android.AndroidInjector;

public interface NavInstallStepTwoFragmentSubcomponent extends AndroidInjector<NavInstallStepTwoFragment> {
    /**
     * create(fragment) hands back the injector for that fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallStepTwoFragment> {
    }
}
