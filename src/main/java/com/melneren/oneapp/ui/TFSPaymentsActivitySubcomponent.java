/*
 * Injector for TFSPaymentsActivity; the nested Factory takes the activity instance and returns an
 * injector that fills it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.financialservices.payments.TFSPaymentsActivity;

import dagger.android.AndroidInjector;

public interface TFSPaymentsActivitySubcomponent extends AndroidInjector<TFSPaymentsActivity> {

  interface Factory extends AndroidInjector.Factory<TFSPaymentsActivity> {}
}
