package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

public final class DynamicNavPCOActivity_MembersInjector implements dagger.MembersInjector<DynamicNavPCOActivity> {
  /**
   * The activity receives the same preference model reference; no copy is made.
   */
  public static void injectPreferenceModel(DynamicNavPCOActivity instance,
      SingletonPreferenceModel preferenceModel) {
    instance.preferenceModel = preferenceModel;
  }
}
