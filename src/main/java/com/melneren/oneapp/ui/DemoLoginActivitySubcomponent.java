/*
 * Declares the injector for DemoLoginActivity, with a nested factory creating one per activity.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface DemoLoginActivitySubcomponent extends AndroidInjector<DemoLoginActivity> {
  interface Builder extends AndroidInjector.Factory<DemoLoginActivity> {
  }
}
