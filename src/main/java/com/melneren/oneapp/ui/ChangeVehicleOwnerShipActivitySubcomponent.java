/*
 * Declares the injector for ChangeVehicleOwnerShipActivity, plus a nested Builder factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface ChangeVehicleOwnerShipActivitySubcomponent extends AndroidInjector<ChangeVehicleOwnerShipActivity> {

  interface Builder extends AndroidInjector.Factory<ChangeVehicleOwnerShipActivity>{

  }
}
