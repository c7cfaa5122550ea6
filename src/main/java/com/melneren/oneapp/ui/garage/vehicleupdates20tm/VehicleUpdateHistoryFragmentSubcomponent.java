/*
 * Declares the Dagger Android injector for VehicleUpdateHistoryFragment, with a nested Builder
 * that acts as its AndroidInjector.Factory.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm;

import dagger.android.AndroidInjector;

public interface VehicleUpdateHistoryFragmentSubcomponent extends AndroidInjector<VehicleUpdateHistoryFragment> {
  interface Builder extends AndroidInjector.Factory<VehicleUpdateHistoryFragment> {}
}
