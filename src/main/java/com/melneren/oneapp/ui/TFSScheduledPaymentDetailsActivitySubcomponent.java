/*
 * Declares the injector that fills TFSScheduledPaymentDetailsActivity's injectable members, with a
 * nested factory that creates one for a given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentDetailsActivity;

import dagger.android.AndroidInjector;

public interface TFSScheduledPaymentDetailsActivitySubcomponent extends AndroidInjector<TFSScheduledPaymentDetailsActivity> {
    interface Builder extends AndroidInjector.Factory<TFSScheduledPaymentDetailsActivity> {
    }

}
