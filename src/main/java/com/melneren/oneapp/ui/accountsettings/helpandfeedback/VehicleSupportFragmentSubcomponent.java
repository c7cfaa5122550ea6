/*
 * Declares a Dagger Android injector for VehicleSupportFragment plus the nested Factory that
 * creates it from a fragment instance.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback;

import com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragment;
import dagger.android.AndroidInjector;

public interface VehicleSupportFragmentSubcomponent extends AndroidInjector<VehicleSupportFragment> {

    interface Factory extends AndroidInjector.Factory<VehicleSupportFragment> { }

}
