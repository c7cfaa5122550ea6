/*
 * Declares the injector that fills an AAApptDetailsFragment's injected members; its nested Factory
 * creates one per fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.appointment.AAApptDetailsFragment;

import dagger.android.AndroidInjector;

public interface AAApptDetailsFragmentSubcomponent extends AndroidInjector<AAApptDetailsFragment> {

  interface Factory extends AndroidInjector.Factory<AAApptDetailsFragment> {}
}
