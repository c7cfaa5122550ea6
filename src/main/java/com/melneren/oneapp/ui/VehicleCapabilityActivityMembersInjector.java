package com.melneren.oneapp.ui;

import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

import d.b_2;

/**
 * Writes the field directly, so languagePreference must stay visible within this package.
 */
public final class VehicleCapabilityActivityMembersInjector implements b_2<VehicleCapabilityActivity> {
  public static void injectLanguagePreference(VehicleCapabilityActivity instance,
      LanguagePreferenceModel languagePreference) {
    instance.languagePreference = languagePreference;
  }
}
