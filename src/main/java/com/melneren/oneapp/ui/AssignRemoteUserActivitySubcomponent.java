/*
 * Injector for AssignRemoteUserActivity; its nested Factory builds one for each activity instance
 * that needs its fields filled.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.AssignRemoteUserActivity;

import dagger.android.AndroidInjector;

public interface AssignRemoteUserActivitySubcomponent extends AndroidInjector<AssignRemoteUserActivity> {

  interface Factory extends AndroidInjector.Factory<AssignRemoteUserActivity> {}
}
