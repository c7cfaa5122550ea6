/*
 * Declares the member injector for AAApptOverviewFragment, with a nested Factory that takes the
 * fragment and returns the injector.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.appointment.AAApptOverviewFragment;

import dagger.android.AndroidInjector;

public interface AAApptOverviewFragmentSubcomponent extends AndroidInjector<AAApptOverviewFragment> {

  interface Factory extends AndroidInjector.Factory<AAApptOverviewFragment> {}
}
