/*
 * Declares the member injector for DynamicNavInstallParentActivity; the nested Factory builds it
 * from the activity instance that is being injected.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavInstallParentActivity;

import dagger.android.AndroidInjector;

public interface DynamicNavInstallParentActivitySubcomponent extends AndroidInjector<DynamicNavInstallParentActivity> {

  interface Factory extends AndroidInjector.Factory<DynamicNavInstallParentActivity> {}
}
