/*
 * Builds CorrelationIdInterceptor objects. get asks the stored provider for a
 * CorrelationIdProvider on each call and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.melneren.oneapp.network.interceptor;

import com.melneren.oneapp.network.api.CorrelationIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CorrelationIdInterceptor_Factory implements Factory<CorrelationIdInterceptor> {
  private final Provider<CorrelationIdProvider> providerProvider;

  public CorrelationIdInterceptor_Factory(Provider<CorrelationIdProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CorrelationIdInterceptor get() {
    // Each get builds a new interceptor. Whether interceptors share one CorrelationIdProvider
    // depends on the provider's scope.
    return newInstance(providerProvider.get());
  }

  public static CorrelationIdInterceptor_Factory create(
      Provider<CorrelationIdProvider> providerProvider) {
    return new CorrelationIdInterceptor_Factory(providerProvider);
  }

  public static CorrelationIdInterceptor newInstance(CorrelationIdProvider provider) {
    return new CorrelationIdInterceptor(provider);
  }
}
