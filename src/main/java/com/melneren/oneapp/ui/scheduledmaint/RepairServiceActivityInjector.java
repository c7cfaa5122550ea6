/*
 * Stores a DispatchingAndroidInjector<Object> into a RepairServiceActivity by direct assignment;
 * only the static method works, since injectMembers throws.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

public final class RepairServiceActivityInjector implements MembersInjector<RepairServiceActivity> {
  @Override
  public void injectMembers(RepairServiceActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Overwrites any injector already set, and a null argument is stored as is.
   */
  public static void injectDispatchingInjector(RepairServiceActivity instance,
      DispatchingAndroidInjector<Object> dispatchingInjector) {
    instance.dispatchingInjector = dispatchingInjector;
  }
}
