/*
 * Builds BiometricSettingViewModel instances for the dependency-injection graph. The factory keeps
 * the two preference-model providers it is constructed with. Each get call takes one value from
 * each provider and hands both to the static newInstance. Callers that already hold the models can
 * also call newInstance directly.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricSettingViewModelFactory implements Factory<BiometricSettingViewModel> {
  private final Provider<SingletonPreferenceModel> singletonPreferenceModelProvider;

  private final Provider<IDsPreferenceModel> idsPreferenceModelProvider;

  public BiometricSettingViewModelFactory(
      Provider<SingletonPreferenceModel> singletonPreferenceModelProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider) {
    this.singletonPreferenceModelProvider = singletonPreferenceModelProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
  }

  @Override
  public BiometricSettingViewModel get() {
    // Providers are asked in constructor-argument order, and a new view model is constructed on
    // every call rather than cached.
    return newInstance(singletonPreferenceModelProvider.get(), idsPreferenceModelProvider.get());
  }

  public static BiometricSettingViewModelFactory create(
      Provider<SingletonPreferenceModel> singletonPreferenceModelProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider) {
    return new BiometricSettingViewModelFactory(singletonPreferenceModelProvider, idsPreferenceModelProvider);
  }

  public static BiometricSettingViewModel newInstance(
      SingletonPreferenceModel singletonPreferenceModel, IDsPreferenceModel idsPreferenceModel) {
    return new BiometricSettingViewModel(singletonPreferenceModel, idsPreferenceModel);
  }
}
