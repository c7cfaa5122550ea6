/*
 * Declares the injector for TFSScheduledPaymentsActivity, with a nested factory that creates one
 * for a given activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.financialservices.payments.TFSScheduledPaymentsActivity;

import dagger.android.AndroidInjector;

public interface TFSScheduledPaymentsActivitySubcomponent extends AndroidInjector<TFSScheduledPaymentsActivity> {
    interface Builder extends AndroidInjector.Factory<TFSScheduledPaymentsActivity> {
    }

}
