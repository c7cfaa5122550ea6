package com.melneren.oneapp.ui;

import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

import dagger.MembersInjector;

/**
 * Writes the field directly, so languagePreference must stay visible within this package.
 */
public final class VehicleCapabilityActivityMembersInjector implements MembersInjector<VehicleCapabilityActivity> {
  public static void injectLanguagePreference(VehicleCapabilityActivity instance,
      LanguagePreferenceModel languagePreference) {
    instance.languagePreference = languagePreference;
  }
}
