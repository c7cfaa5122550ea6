/*
 * Declares the injector for BillingAddressActivity, with a nested Factory that creates it per
 * activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.BillingAddressActivity;

import dagger.android.AndroidInjector;

public interface BillingAddressActivitySubcomponent extends AndroidInjector<BillingAddressActivity> {

  interface Factory extends AndroidInjector.Factory<BillingAddressActivity> {}
}
