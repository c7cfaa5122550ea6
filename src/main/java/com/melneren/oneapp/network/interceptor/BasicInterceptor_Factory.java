package com.melneren.oneapp.network.interceptor;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds BasicInterceptor objects. get asks the stored provider for an IDsPreferenceModel on each
 * call and passes it to newInstance, which calls the constructor directly.
 */
public final class BasicInterceptor_Factory implements Factory<BasicInterceptor> {
  private final Provider<IDsPreferenceModel> preferenceProvider;

  public BasicInterceptor_Factory(Provider<IDsPreferenceModel> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BasicInterceptor get() {
    // Each get builds a new interceptor. Sharing the preference model depends on the provider's
    // scope.
    return newInstance(preferenceProvider.get());
  }

  public static BasicInterceptor_Factory create(Provider<IDsPreferenceModel> preferenceProvider) {
    return new BasicInterceptor_Factory(preferenceProvider);
  }

  public static BasicInterceptor newInstance(IDsPreferenceModel model) {
    return new BasicInterceptor(model);
  }
}
