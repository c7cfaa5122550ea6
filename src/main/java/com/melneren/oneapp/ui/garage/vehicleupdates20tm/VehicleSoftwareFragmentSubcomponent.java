/*
 * Declares the Dagger Android injector for VehicleSoftwareFragment, with a nested Builder that
 * acts as its AndroidInjector.Factory.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm;

import dagger.android.AndroidInjector;

public interface VehicleSoftwareFragmentSubcomponent extends AndroidInjector<VehicleSoftwareFragment> {
  interface Builder extends AndroidInjector.Factory<VehicleSoftwareFragment> {}
}
