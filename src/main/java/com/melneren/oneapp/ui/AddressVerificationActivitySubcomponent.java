/*
 * Declares the injector that supplies AddressVerificationActivity's dependencies, with a nested
 * Factory that creates it from the activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.AddressVerificationActivity;

import dagger.android.AndroidInjector;

public interface AddressVerificationActivitySubcomponent extends AndroidInjector<AddressVerificationActivity> {

  interface Factory extends AndroidInjector.Factory<AddressVerificationActivity> {}
}
