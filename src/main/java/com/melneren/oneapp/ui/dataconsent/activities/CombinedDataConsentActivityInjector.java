/*
 * Dagger members injector for the combined data consent activity. Its injectMembers always throws,
 * so the preference model reaches the activity only through the static injectPreferenceModel,
 * which assigns the field directly.
 */
package com.melneren.oneapp.ui.dataconsent.activities;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;

import dagger.MembersInjector;

public final class CombinedDataConsentActivityInjector implements MembersInjector<CombinedDataConsentActivity> {
  @Override
  public void injectMembers(CombinedDataConsentActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPreferenceModel(CombinedDataConsentActivity instance,
      IDsPreferenceModel preferenceModel) {
    instance.iDsPreferenceModel = preferenceModel;
  }
}
