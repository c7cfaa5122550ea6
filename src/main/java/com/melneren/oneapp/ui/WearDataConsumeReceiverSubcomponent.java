/*
 * Declares the injector for WearDataConsumeReceiver, with a nested factory that creates one per
 * receiver instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.wear.WearDataConsumeReceiver;

import dagger.android.AndroidInjector;

public interface WearDataConsumeReceiverSubcomponent extends AndroidInjector<WearDataConsumeReceiver> {
  interface Builder extends AndroidInjector.Factory<WearDataConsumeReceiver> {
  }
}
