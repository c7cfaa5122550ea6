/*
 * Declares the injector for ParkingLocationDetailsFragment. The nested Builder, an
 * AndroidInjector.Factory, creates one for each instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.ParkingLocationDetailsFragment;

import dagger.android.AndroidInjector;

public interface ParkingLocationDetailsFragmentSubcomponent extends AndroidInjector<ParkingLocationDetailsFragment> {
  interface Builder extends AndroidInjector.Factory<ParkingLocationDetailsFragment> {}
}
