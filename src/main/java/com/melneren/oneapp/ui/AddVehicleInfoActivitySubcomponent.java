/*
 * Declares the injector for AddVehicleInfoActivity, obtained from the nested Factory per instance.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface AddVehicleInfoActivitySubcomponent extends AndroidInjector<AddVehicleInfoActivity> {

  interface Factory extends AndroidInjector.Factory<AddVehicleInfoActivity> {}
}
