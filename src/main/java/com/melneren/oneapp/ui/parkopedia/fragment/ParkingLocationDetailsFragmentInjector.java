/*
 * Writes application data, an executor and a preference model into a parking-location fragment's
 * package-visible fields. There is one static method per field, and no order between the calls is
 * required.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

import java.util.concurrent.Executor;

public final class ParkingLocationDetailsFragmentInjector implements dagger.MembersInjector<ParkingLocationDetailsFragment> {
  /**
   * Always throws UnsupportedOperationException, so only the static setters inject anything.
   */
  @Override
  public void injectMembers(ParkingLocationDetailsFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Stores the application data in the fragment's applicationData field.
   */
  public static void injectApplicationData(ParkingLocationDetailsFragment instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  public static void injectExecutor(ParkingLocationDetailsFragment instance, Executor executor) {
    instance.executor = executor;
  }

  public static void injectPreferences(ParkingLocationDetailsFragment instance,
      SingletonPreferenceModel singletonPreferenceModel) {
    instance.singletonPreferenceModel = singletonPreferenceModel;
  }
}
