/*
 * Injector for TFSAuthActivity; its nested Factory receives the activity and returns an injector
 * for it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.financialservices.authentication.TFSAuthActivity;

import dagger.android.AndroidInjector;

public interface TFSAuthActivitySubcomponent extends AndroidInjector<TFSAuthActivity> {

  interface Factory extends AndroidInjector.Factory<TFSAuthActivity> {}
}
