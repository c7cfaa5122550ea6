package com.melneren.oneapp.ui.dynamicnavigation.activity;

import dagger.android.DispatchingAndroidInjector;

public final class DynamicNavInstallParentActivity_MembersInjector implements dagger.MembersInjector<DynamicNavInstallParentActivity> {
  /**
   * This field is dispatchingAndroidInjector; the update parent activity names its field
   * dispatchingInjector.
   */
  public static void injectAndroidInjector(DynamicNavInstallParentActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.dispatchingAndroidInjector = androidInjector;
  }
}
