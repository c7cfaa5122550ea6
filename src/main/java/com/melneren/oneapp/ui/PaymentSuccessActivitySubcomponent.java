/*
 * Declares the injector for PaymentSuccessActivity, with a nested Builder acting as the factory
 * that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.PaymentSuccessActivity;

import dagger.android.AndroidInjector;

public interface PaymentSuccessActivitySubcomponent extends AndroidInjector<PaymentSuccessActivity> {
    interface Builder extends AndroidInjector.Factory<PaymentSuccessActivity> {
    }
}
