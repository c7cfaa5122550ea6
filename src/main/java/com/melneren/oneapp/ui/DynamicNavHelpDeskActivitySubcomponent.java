/*
 * Injector for DynamicNavHelpDeskActivity, created through the nested Factory from the activity
 * whose injected members it sets.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavHelpDeskActivity;

import dagger.android.AndroidInjector;

public interface DynamicNavHelpDeskActivitySubcomponent extends AndroidInjector<DynamicNavHelpDeskActivity> {

  interface Factory extends AndroidInjector.Factory<DynamicNavHelpDeskActivity> {}
}
