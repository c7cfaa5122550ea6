/*
 * Declares the injector for PaymentMethodsActivity, with a nested Builder acting as the factory
 * that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.payment.PaymentMethodsActivity;

import dagger.android.AndroidInjector;

public interface PaymentMethodsActivitySubcomponent extends AndroidInjector<PaymentMethodsActivity> {
    interface Builder extends AndroidInjector.Factory<PaymentMethodsActivity> {
    }
}
