/*
 * Declares the injector for DynamicNavigationErrorActivity, with a nested Factory that takes the
 * activity instance and returns an injector for it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavigationErrorActivity;

import dagger.android.AndroidInjector;

public interface DynamicNavigationErrorActivitySubcomponent extends AndroidInjector<DynamicNavigationErrorActivity> {

  interface Factory extends AndroidInjector.Factory<DynamicNavigationErrorActivity> {}
}
