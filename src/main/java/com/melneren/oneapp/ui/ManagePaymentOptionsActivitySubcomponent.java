/*
 * Injector for ManagePaymentOptionsActivity; its nested Factory takes the activity instance and
 * returns an injector that fills it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.paymentOptions.ManagePaymentOptionsActivity;

import dagger.android.AndroidInjector;

public interface ManagePaymentOptionsActivitySubcomponent extends AndroidInjector<ManagePaymentOptionsActivity> {

  interface Factory extends AndroidInjector.Factory<ManagePaymentOptionsActivity> {}
}
