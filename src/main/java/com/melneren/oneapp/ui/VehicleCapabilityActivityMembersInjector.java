/*
 * Sets the language preference model on VehicleCapabilityActivity through the static
 * injectLanguagePreference. Because injectMembers throws UnsupportedOperationException, only that
 * static method performs the injection, with no null check.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

import dagger.MembersInjector;

public final class VehicleCapabilityActivityMembersInjector implements MembersInjector<VehicleCapabilityActivity> {
  @Override
  public void injectMembers(VehicleCapabilityActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectLanguagePreference(VehicleCapabilityActivity instance,
      LanguagePreferenceModel languagePreference) {
    instance.languagePreferenceModel = languagePreference;
  }
}
