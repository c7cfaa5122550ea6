/*
 * Declares the Dagger Android injector for VehicleUpdateAvailableFragment, with a nested Builder
 * that acts as its AndroidInjector.Factory.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm;

import dagger.android.AndroidInjector;

public interface VehicleUpdateAvailableFragmentSubcomponent extends AndroidInjector<VehicleUpdateAvailableFragment> {
  interface Builder extends AndroidInjector.Factory<VehicleUpdateAvailableFragment> {}
}
