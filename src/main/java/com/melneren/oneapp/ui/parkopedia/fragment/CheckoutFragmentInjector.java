/*
 * Sets a checkout fragment's application data and preference model by writing directly into its
 * package-visible fields.
 */
package com.melneren.oneapp.ui.parkopedia.fragment;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

public final class CheckoutFragmentInjector implements dagger.MembersInjector<CheckoutFragment> {
  /**
   * Always throws, so the two static methods are the only working injection path.
   */
  @Override
  public void injectMembers(CheckoutFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the given value into the applicationData field.
   */
  public static void injectApplicationData(CheckoutFragment instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  public static void injectPreferences(CheckoutFragment instance,
      SingletonPreferenceModel preferenceModel) {
    instance.preferenceModel = preferenceModel;
  }
}
