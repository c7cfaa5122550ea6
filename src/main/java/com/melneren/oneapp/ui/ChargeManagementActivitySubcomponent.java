/*
 * Declares the injector for ChargeManagementActivity, with a nested Builder acting as the factory
 * that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.chargemanagement.ChargeManagementActivity;

import dagger.android.AndroidInjector;

public interface ChargeManagementActivitySubcomponent extends AndroidInjector<ChargeManagementActivity> {
    interface Builder extends AndroidInjector.Factory<ChargeManagementActivity> {
    }
}
