/*
 * Injector for TripDetailActivity; its nested Factory creates one from the activity whose fields
 * need setting.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.trip.TripDetailActivity;

import dagger.android.AndroidInjector;

public interface TripDetailActivitySubcomponent extends AndroidInjector<TripDetailActivity> {

  interface Factory extends AndroidInjector.Factory<TripDetailActivity> {}
}
