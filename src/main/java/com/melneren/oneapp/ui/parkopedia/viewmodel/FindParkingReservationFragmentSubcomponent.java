/*
 * Declares the injector for FindParkingReservationFragment. The nested Builder, an
 * AndroidInjector.Factory, creates one for each instance.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.ui.parkopedia.fragment.FindParkingReservationFragment;

import dagger.android.AndroidInjector;

public interface FindParkingReservationFragmentSubcomponent extends AndroidInjector<FindParkingReservationFragment> {
  interface Builder extends AndroidInjector.Factory<FindParkingReservationFragment> {}
}
