/*
 * Declares an injector for NavInstallStepSevenFragment; calling inject(fragment) supplies its
 * dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallStepSevenFragment;
import dagger.android.AndroidInjector;

public interface NavInstallStepSevenFragmentSubcomponent extends AndroidInjector<NavInstallStepSevenFragment> {
    /**
     * create(fragment) yields the injector for that given fragment.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallStepSevenFragment> {
    }
}
