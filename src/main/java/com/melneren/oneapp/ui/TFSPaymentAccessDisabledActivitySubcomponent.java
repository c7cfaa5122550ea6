/*
 * Declares the injector for TFSPaymentAccessDisabledActivity, with a nested factory that creates
 * one for a given activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentAccessDisabledActivity;

import dagger.android.AndroidInjector;

public interface TFSPaymentAccessDisabledActivitySubcomponent extends AndroidInjector<TFSPaymentAccessDisabledActivity> {
    interface Builder extends AndroidInjector.Factory<TFSPaymentAccessDisabledActivity> {
    }

}
