/*
 * Declares the injector for VehicleSubscriptionAlertActivity; the nested Builder is the factory
 * that creates it from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dataconsent.VehicleSubscriptionAlertActivity;

import dagger.android.AndroidInjector;

public interface VehicleSubscriptionAlertActivitySubcomponent extends AndroidInjector<VehicleSubscriptionAlertActivity> {
        interface Builder extends AndroidInjector.Factory<VehicleSubscriptionAlertActivity> {
        }
    }
