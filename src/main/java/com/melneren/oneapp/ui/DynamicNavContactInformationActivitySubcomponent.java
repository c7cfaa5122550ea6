/*
 * Declares the injector for DynamicNavContactInformationActivity; its nested Factory takes the
 * activity instance and returns an injector that fills its fields.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavContactInformationActivity;

import dagger.android.AndroidInjector;

public interface DynamicNavContactInformationActivitySubcomponent extends AndroidInjector<DynamicNavContactInformationActivity> {

  interface Factory extends AndroidInjector.Factory<DynamicNavContactInformationActivity> {}
}
