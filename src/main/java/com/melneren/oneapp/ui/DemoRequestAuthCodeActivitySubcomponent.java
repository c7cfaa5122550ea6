/*
 * Declares the injector for DemoRequestAuthCodeActivity, with a nested factory creating one per
 * activity.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface DemoRequestAuthCodeActivitySubcomponent extends AndroidInjector<DemoRequestAuthCodeActivity> {
  interface Builder extends AndroidInjector.Factory<DemoRequestAuthCodeActivity> {
  }
}
