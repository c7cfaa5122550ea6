/*
 * Writes the shared preference model into the reservation-search fragment's package-visible field
 * through one static method.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

public final class FindParkingReservationFragmentInjector implements dagger.MembersInjector<FindParkingReservationFragment> {
  /**
   * Always throws UnsupportedOperationException, so callers must use the static method below.
   */
  @Override
  public void injectMembers(FindParkingReservationFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPreferences(FindParkingReservationFragment instance,
      SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
