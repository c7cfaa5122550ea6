/*
 * Injects LegalSelectVehicleActivity's language preference model and presenter via two static
 * setters that assign the activity's fields directly; injectMembers itself throws, so callers must
 * use these setters. Neither setter checks its argument.
 */
package com.melneren.oneapp.ui.accountsettings;

import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import dagger.MembersInjector;

public final class LegalSelectVehicleActivityInjector implements MembersInjector<LegalSelectVehicleActivity> {
  @Override
  public void injectMembers(LegalSelectVehicleActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


    public static void injectPreferenceModel(LegalSelectVehicleActivity instance, LanguagePreferenceModel languagePreferenceModel) {
        instance.languagePreferenceModel = languagePreferenceModel;
    }

    public static void injectPresenter(LegalSelectVehicleActivity instance, LegalSelectVehiclePresenter presenter) {
        instance.presenter = presenter;
    }
}
