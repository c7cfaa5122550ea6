/*
 * Writes an executor and a shared preference model into a payment-card list fragment's
 * package-visible fields, using one static method per field.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

import java.util.concurrent.Executor;

public final class ParkingPaymentCardListFragmentInjector implements dagger.MembersInjector<ParkingPaymentCardListFragment> {
  /**
   * Always throws UnsupportedOperationException, so callers must use the static setters.
   */
  @Override
  public void injectMembers(ParkingPaymentCardListFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Stores the executor in the fragment's executor field.
   */
  public static void injectExecutor(ParkingPaymentCardListFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectPreferences(ParkingPaymentCardListFragment instance,
      SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
