/*
 * Declares the injector for ChargeStationActivity, with a nested Builder acting as the factory
 * that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.chargestation.ChargeStationActivity;

import dagger.android.AndroidInjector;

public interface ChargeStationActivitySubcomponent extends AndroidInjector<ChargeStationActivity> {
    interface Builder extends AndroidInjector.Factory<ChargeStationActivity>{
    }
}
