/*
 * Dagger Android injector for EvClimateVehicleFragment, plus the factory interface that creates
 * it.
 */
package com.melneren.oneapp.ui.ev;

import dagger.android.AndroidInjector;

public interface EvClimateVehicleFragmentSubcomponent extends AndroidInjector<EvClimateVehicleFragment> {

    interface Builder extends AndroidInjector.Factory<EvClimateVehicleFragment> { }

}
