/*
 * Writes an executor and a shared preference model into a licence-plate management fragment's
 * package-visible fields, using one static method per field.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

import java.util.concurrent.Executor;

public final class ManageLicensePlateFragmentInjector implements dagger.MembersInjector<ManageLicensePlateFragment> {
  /**
   * Always throws UnsupportedOperationException, so the static setters are required.
   */
  @Override
  public void injectMembers(ManageLicensePlateFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Stores the executor in the fragment's executor field.
   */
  public static void injectExecutor(ManageLicensePlateFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectPreferences(ManageLicensePlateFragment instance,
      SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
