package com.melneren.oneapp.ui;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

import d.c.c_2;

import e.a.a_2;

/**
 * Builds a new BiometricSettingViewModel on every get(); no instance is cached, so callers never
 * share one.
 */
public final class BiometricSettingViewModelFactory implements c_2<BiometricSettingViewModel> {
  private final a_2<SingletonPreferenceModel> singletonPreferenceModelProvider;

  private final a_2<IDsPreferenceModel> idsPreferenceModelProvider;

  public BiometricSettingViewModelFactory(
      a_2<SingletonPreferenceModel> singletonPreferenceModelProvider,
      a_2<IDsPreferenceModel> idsPreferenceModelProvider) {
    this.singletonPreferenceModelProvider = singletonPreferenceModelProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
  }

  @Override
  public BiometricSettingViewModel get() {
    // Both held values are read again on each call, so every view model gets whatever they return
    // at that moment.
    return newInstance(singletonPreferenceModelProvider.get(), idsPreferenceModelProvider.get());
  }

  public static BiometricSettingViewModelFactory create(
      a_2<SingletonPreferenceModel> singletonPreferenceModelProvider,
      a_2<IDsPreferenceModel> idsPreferenceModelProvider) {
    return new BiometricSettingViewModelFactory(singletonPreferenceModelProvider, idsPreferenceModelProvider);
  }

  /**
   * Argument order must match the BiometricSettingViewModel constructor: singleton preferences
   * first, then IDs preferences.
   */
  public static BiometricSettingViewModel newInstance(
      SingletonPreferenceModel singletonPreferenceModel, IDsPreferenceModel idsPreferenceModel) {
    return new BiometricSettingViewModel(singletonPreferenceModel, idsPreferenceModel);
  }
}
