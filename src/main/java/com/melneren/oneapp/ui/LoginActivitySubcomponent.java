/*
 * Declares the injector for LoginActivity, created by its nested Factory.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

  interface Factory extends AndroidInjector.Factory<LoginActivity> {}
}
