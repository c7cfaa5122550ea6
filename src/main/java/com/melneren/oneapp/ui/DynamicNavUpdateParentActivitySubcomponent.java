/*
 * Member injector for DynamicNavUpdateParentActivity; the nested Factory receives the activity and
 * returns the injector that sets its dependencies.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavUpdateParentActivity;

import dagger.android.AndroidInjector;

public interface DynamicNavUpdateParentActivitySubcomponent extends AndroidInjector<DynamicNavUpdateParentActivity> {

  interface Factory extends AndroidInjector.Factory<DynamicNavUpdateParentActivity> {}
}
