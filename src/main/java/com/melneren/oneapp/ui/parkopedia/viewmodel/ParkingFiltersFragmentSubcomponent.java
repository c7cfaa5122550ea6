/*
 * Declares the injector for ParkingFiltersFragment. The nested Builder, an
 * AndroidInjector.Factory, creates one per instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.ParkingFiltersFragment;

import dagger.android.AndroidInjector;

public interface ParkingFiltersFragmentSubcomponent extends AndroidInjector<ParkingFiltersFragment> {
  interface Builder extends AndroidInjector.Factory<ParkingFiltersFragment> {}
}
