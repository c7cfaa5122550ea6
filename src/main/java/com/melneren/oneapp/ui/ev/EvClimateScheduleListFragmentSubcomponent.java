/*
 * Dagger Android injector for EvClimateScheduleListFragment, with the factory interface that
 * produces it.
 */
package com.melneren.oneapp.ui.ev;

import dagger.android.AndroidInjector;

public interface EvClimateScheduleListFragmentSubcomponent extends AndroidInjector<EvClimateScheduleListFragment> {

    interface Builder extends AndroidInjector.Factory<EvClimateScheduleListFragment> { }

}
