/*
 * Gives a DynamicNavUpdateParentActivity its DispatchingAndroidInjector through the static setter;
 * injectMembers always throws, so it cannot stand in for that call.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import dagger.android.DispatchingAndroidInjector;

public final class DynamicNavUpdateParentActivity_MembersInjector implements dagger.MembersInjector<DynamicNavUpdateParentActivity> {
  @Override
  public void injectMembers(DynamicNavUpdateParentActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectAndroidInjector(DynamicNavUpdateParentActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // The activity keeps this injector in its androidInjector field; the argument is stored
    // without checks, null included.
    instance.androidInjector = androidInjector;
  }
}
