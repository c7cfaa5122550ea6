/*
 * Declares the injector for the messaging service class imported here, built per service instance
 * by its Factory.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.fcm.ToyotaFCMService;

import dagger.android.AndroidInjector;

public interface ToyotaFCMServiceSubcomponent extends AndroidInjector<ToyotaFCMService> {

  interface Factory extends AndroidInjector.Factory<ToyotaFCMService> {}
}
