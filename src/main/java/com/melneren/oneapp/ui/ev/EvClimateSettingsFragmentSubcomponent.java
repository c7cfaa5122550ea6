/*
 * Dagger Android injector for EvClimateSettingsFragment, plus the factory interface that creates
 * it.
 */
package com.melneren.oneapp.ui.ev;

import dagger.android.AndroidInjector;

public interface EvClimateSettingsFragmentSubcomponent extends AndroidInjector<EvClimateSettingsFragment> {

    interface Builder extends AndroidInjector.Factory<EvClimateSettingsFragment> { }

}
