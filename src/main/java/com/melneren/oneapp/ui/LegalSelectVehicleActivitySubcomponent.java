/*
 * Injector for LegalSelectVehicleActivity; the nested Factory takes the activity instance and
 * returns the injector that fills it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.LegalSelectVehicleActivity;

import dagger.android.AndroidInjector;

public interface LegalSelectVehicleActivitySubcomponent extends AndroidInjector<LegalSelectVehicleActivity> {

  interface Factory extends AndroidInjector.Factory<LegalSelectVehicleActivity> {}
}
