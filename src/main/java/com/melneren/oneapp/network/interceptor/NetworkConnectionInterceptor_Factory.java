/*
 * Builds NetworkConnectionInterceptor objects. get asks the stored provider for an Android Context
 * on each call and passes it to newInstance, which calls the constructor directly.
 */
package com.melneren.oneapp.network.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectionInterceptor_Factory
    implements Factory<NetworkConnectionInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // Each get builds a new interceptor. Which Context it receives is decided by the provider
    // binding.
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectionInterceptor_Factory create(
      Provider<Context> contextProvider) {
    return new NetworkConnectionInterceptor_Factory(contextProvider);
  }

  public static NetworkConnectionInterceptor newInstance(Context context) {
    return new NetworkConnectionInterceptor(context);
  }
}
