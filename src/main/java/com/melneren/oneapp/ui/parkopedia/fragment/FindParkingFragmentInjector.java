package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

public final class FindParkingFragmentInjector implements dagger.MembersInjector<FindParkingFragment> {
  /**
   * Writes singletonPreferenceModel straight into the field, which must stay non-private.
   */
  public static void injectPreferences(FindParkingFragment instance,
      SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
