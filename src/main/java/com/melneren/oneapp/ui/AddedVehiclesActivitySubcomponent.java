/*
 * Member injector for AddedVehiclesActivity, built by its nested Factory interface.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface AddedVehiclesActivitySubcomponent extends AndroidInjector<AddedVehiclesActivity> {

  interface Factory extends AndroidInjector.Factory<AddedVehiclesActivity> {}
}
