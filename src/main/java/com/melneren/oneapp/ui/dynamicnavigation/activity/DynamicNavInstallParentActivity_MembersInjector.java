package com.melneren.oneapp.ui.dynamicnavigation.activity;

import dagger.android.DispatchingAndroidInjector;

public final class DynamicNavInstallParentActivity_MembersInjector implements dagger.MembersInjector<DynamicNavInstallParentActivity> {
  @Override
  public void injectMembers(DynamicNavInstallParentActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * This field is dispatchingAndroidInjector; the update parent activity names its field
   * androidInjector.
   */
  public static void injectAndroidInjector(DynamicNavInstallParentActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }
}
