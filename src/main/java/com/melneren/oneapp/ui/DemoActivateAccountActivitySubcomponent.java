/*
 * Declares the injector for DemoActivateAccountActivity, with a nested factory creating one per
 * activity.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface DemoActivateAccountActivitySubcomponent extends AndroidInjector<DemoActivateAccountActivity> {
  interface Builder extends AndroidInjector.Factory<DemoActivateAccountActivity> {
  }
}
