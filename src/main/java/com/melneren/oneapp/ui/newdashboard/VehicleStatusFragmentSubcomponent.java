/*
 * Declares the dagger.android injector and its nested factory type for VehicleStatusFragment,
 * which lives in the vehiclestatus subpackage.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.ui.newdashboard.vehiclestatus.VehicleStatusFragment;

import dagger.android.AndroidInjector;

public interface VehicleStatusFragmentSubcomponent extends AndroidInjector<VehicleStatusFragment> {
    interface VehicleStatusFragmentSubcomponentBuilder
            extends AndroidInjector.Factory<VehicleStatusFragment> {}
}
