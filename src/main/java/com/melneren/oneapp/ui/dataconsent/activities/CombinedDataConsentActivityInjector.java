package com.melneren.oneapp.ui.dataconsent.activities;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;

import dagger.MembersInjector;

public final class CombinedDataConsentActivityInjector implements MembersInjector<CombinedDataConsentActivity> {
  /**
   * Assigns the field directly, so iDsPreferenceModel must stay non-private within this package.
   */
  public static void injectPreferenceModel(CombinedDataConsentActivity instance,
      IDsPreferenceModel preferenceModel) {
    instance.iDsPreferenceModel = preferenceModel;
  }
}
