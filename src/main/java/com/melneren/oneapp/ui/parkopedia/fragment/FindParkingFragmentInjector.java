/*
 * Writes a shared preference model into a parking-search fragment's package-visible field through
 * a single static method.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

public final class FindParkingFragmentInjector implements dagger.MembersInjector<FindParkingFragment> {
  /**
   * Always throws UnsupportedOperationException, so this cannot be used as a general
   * MembersInjector.
   */
  @Override
  public void injectMembers(FindParkingFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPreferences(FindParkingFragment instance,
      SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
