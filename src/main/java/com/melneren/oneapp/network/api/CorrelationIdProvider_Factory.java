/*
 * Builds CorrelationIdProvider objects for dependency injection from a provider of the preference
 * model. Each get() resolves the preference model at that moment and returns a new
 * CorrelationIdProvider, so this factory never hands out one shared instance. newInstance lets
 * callers build one from a model they already hold.
 */
package com.melneren.oneapp.network.api;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrelationIdProvider_Factory implements Factory<CorrelationIdProvider> {
  private final Provider<IDsPreferenceModel> iDsPreferenceModelProvider;

  public CorrelationIdProvider_Factory(
      Provider<IDsPreferenceModel> iDsPreferenceModelProvider) {
    this.iDsPreferenceModelProvider = iDsPreferenceModelProvider;
  }

  public static CorrelationIdProvider_Factory create(
      Provider<IDsPreferenceModel> iDsPreferenceModelProvider) {
    return new CorrelationIdProvider_Factory(iDsPreferenceModelProvider);
  }

  public static CorrelationIdProvider newInstance(IDsPreferenceModel iDsPreferenceModel) {
    return new CorrelationIdProvider(iDsPreferenceModel);
  }

  @Override
  public CorrelationIdProvider get() {
    return newInstance(iDsPreferenceModelProvider.get());
  }
}
