/*
 * Declares the injector for VehicleParkingParentActivity, with a nested factory that creates one
 * for a given activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.parkopedia.fragment.VehicleParkingParentActivity;

import dagger.android.AndroidInjector;

public interface VehicleParkingParentActivitySubcomponent extends AndroidInjector<VehicleParkingParentActivity> {
    interface Builder extends AndroidInjector.Factory<VehicleParkingParentActivity> {
    }

}
