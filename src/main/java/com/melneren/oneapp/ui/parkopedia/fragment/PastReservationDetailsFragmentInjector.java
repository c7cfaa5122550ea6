/*
 * Writes a date formatter and a shared preference model into a past-reservation fragment's
 * package-visible fields, using one static method per field.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.util.DateFormatter2;

public final class PastReservationDetailsFragmentInjector implements dagger.MembersInjector<PastReservationDetailsFragment> {
  /**
   * Always throws UnsupportedOperationException, so the static setters are the only injection
   * path.
   */
  @Override
  public void injectMembers(PastReservationDetailsFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Stores the DateFormatter2 in the fragment's dateUtil field.
   */
  public static void injectAppUtils(PastReservationDetailsFragment instance, DateFormatter2 dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectPreferences(PastReservationDetailsFragment instance,
      SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
