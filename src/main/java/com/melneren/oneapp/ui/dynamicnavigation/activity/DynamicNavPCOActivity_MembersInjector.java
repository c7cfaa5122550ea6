/*
 * Puts a SingletonPreferenceModel into a DynamicNavPCOActivity through the static setter;
 * injectMembers always throws instead of injecting.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

public final class DynamicNavPCOActivity_MembersInjector implements dagger.MembersInjector<DynamicNavPCOActivity> {
  @Override
  public void injectMembers(DynamicNavPCOActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPreferenceModel(DynamicNavPCOActivity instance,
      SingletonPreferenceModel preferenceModel) {
    // The parameter is named preferenceModel, but the value is written to the field
    // singletonPreferenceModel, stored unchecked.
    instance.singletonPreferenceModel = preferenceModel;
  }
}
