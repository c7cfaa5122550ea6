/*
 * Declares the injector for DynamicNavReadyToUpdateActivity, whose nested Factory creates one from
 * each activity instance that requests injection.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavReadyToUpdateActivity;

import dagger.android.AndroidInjector;

public interface DynamicNavReadyToUpdateActivitySubcomponent extends AndroidInjector<DynamicNavReadyToUpdateActivity> {

  interface Factory extends AndroidInjector.Factory<DynamicNavReadyToUpdateActivity> {}
}
