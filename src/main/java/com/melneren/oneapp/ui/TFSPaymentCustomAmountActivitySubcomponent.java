/*
 * Declares the injector for TFSPaymentCustomAmountActivity, with a nested factory that creates one
 * for a given activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentCustomAmountActivity;

import dagger.android.AndroidInjector;

public interface TFSPaymentCustomAmountActivitySubcomponent extends AndroidInjector<TFSPaymentCustomAmountActivity> {
    interface Builder extends AndroidInjector.Factory<TFSPaymentCustomAmountActivity> {
    }

}
