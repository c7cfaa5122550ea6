/*
 * Declares the injector for EmergencyContactActivity, with a nested Builder acting as the factory
 * that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.EmergencyContactActivity;

import dagger.android.AndroidInjector;

public interface EmergencyContactActivitySubcomponent extends AndroidInjector<EmergencyContactActivity> {
    interface Builder extends AndroidInjector.Factory<EmergencyContactActivity>{}
}
