/*
 * Injector for AAApptListFragment; the nested Factory builds it from the fragment instance to be
 * injected.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.appointment.AAApptListFragment;

import dagger.android.AndroidInjector;

public interface AAApptListFragmentSubcomponent extends AndroidInjector<AAApptListFragment> {

  interface Factory extends AndroidInjector.Factory<AAApptListFragment> {}
}
