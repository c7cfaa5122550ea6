/*
 * Sets the application's dispatching injector field through a static method; the instance method
 * injectMembers only throws UnsupportedOperationException.
 */
package com.melneren.oneapp.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class ToyotaApplication_MembersInjector implements MembersInjector<ToyotaApplication> {
  @Override
  public void injectMembers(ToyotaApplication instance) {
    // Fields are injected through the static method.
    throw new UnsupportedOperationException();
  }

  public static void injectAndroidInjector(ToyotaApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Must run before androidInjector() is called, since reading the lateinit field before it is
    // set throws.
    instance.androidInjector = androidInjector;
  }
}
