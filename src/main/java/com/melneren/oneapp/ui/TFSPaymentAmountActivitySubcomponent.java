/*
 * Declares the injector for TFSPaymentAmountActivity, with a nested factory that creates one for a
 * given activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAmountActivity;

import dagger.android.AndroidInjector;

public interface TFSPaymentAmountActivitySubcomponent extends AndroidInjector<TFSPaymentAmountActivity> {
    interface Builder extends AndroidInjector.Factory<TFSPaymentAmountActivity> {
    }

}
