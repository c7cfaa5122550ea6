/*
 * Declares the injector for VehicleCapabilityActivity, plus a nested Builder factory that creates
 * it.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface VehicleCapabilityActivitySubcomponent extends AndroidInjector<VehicleCapabilityActivity> {
    interface Builder extends AndroidInjector.Factory<VehicleCapabilityActivity> {
    }
}
