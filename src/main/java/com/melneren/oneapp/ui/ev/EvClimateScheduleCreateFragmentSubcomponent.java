/*
 * Dagger Android injector for EvClimateScheduleCreateFragment, with the factory interface that
 * produces it.
 */
package com.melneren.oneapp.ui.ev;

import dagger.android.AndroidInjector;

public interface EvClimateScheduleCreateFragmentSubcomponent extends AndroidInjector<EvClimateScheduleCreateFragment> {

    interface Builder extends AndroidInjector.Factory<EvClimateScheduleCreateFragment> { }

}
