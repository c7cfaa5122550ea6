/*
 * Gives NavInstallUpdateCompleteFragment an injector type; inject(fragment) supplies that
 * fragment's dependencies.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.ui.dynamicnavigation.fragment.NavInstallUpdateCompleteFragment;
import dagger.android.AndroidInjector;

public interface NavInstallUpdateCompleteFragmentSubcomponent extends AndroidInjector<NavInstallUpdateCompleteFragment> {
    /**
     * The factory's create(fragment) returns the injector bound to that fragment instance.
     */
    interface Factory extends AndroidInjector.Factory<NavInstallUpdateCompleteFragment> {
    }
}
