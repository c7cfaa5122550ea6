/*
 * Assigns a fragment's dependencies by writing directly into its fields, one static method per
 * field. Those fields must therefore be visible from this package.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.util.DateFormatter2;

import java.util.concurrent.Executor;

public final class ActiveReservationDetailsFragmentInjector implements dagger.MembersInjector<ActiveReservationDetailsFragment> {
  /**
   * Always throws UnsupportedOperationException, so this class cannot serve as a general
   * MembersInjector.
   */
  @Override
  public void injectMembers(ActiveReservationDetailsFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the given DateFormatter2 into the fragment's dateUtil field.
   */
  public static void injectAppUtils(ActiveReservationDetailsFragment instance,
      DateFormatter2 dateUtil) {
    instance.dateUtil = dateUtil;
  }

  public static void injectExecutor(ActiveReservationDetailsFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectPreferences(ActiveReservationDetailsFragment instance,
      SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
