/*
 * Injector for DynamicNavPCOActivity; its nested Factory turns the activity instance into an
 * injector that fills its fields.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dynamicnavigation.activity.DynamicNavPCOActivity;

import dagger.android.AndroidInjector;

public interface DynamicNavPCOActivitySubcomponent extends AndroidInjector<DynamicNavPCOActivity> {

  interface Factory extends AndroidInjector.Factory<DynamicNavPCOActivity> {}
}
