/*
 * Builds TFSTokenInterceptor objects. get asks the stored provider for a TFSAuthHelper on each
 * call and passes it to newInstance, which calls the constructor directly.
 */
package com.melneren.oneapp.network.interceptor;

import com.melneren.oneapp.component.TFSAuthHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TFSTokenInterceptor_Factory implements Factory<TFSTokenInterceptor> {
  private final Provider<TFSAuthHelper> tfsAuthHelperProvider;

  public TFSTokenInterceptor_Factory(Provider<TFSAuthHelper> tfsAuthHelperProvider) {
    this.tfsAuthHelperProvider = tfsAuthHelperProvider;
  }

  @Override
  public TFSTokenInterceptor get() {
    // Each get builds a new interceptor. Sharing the helper depends on the provider's scope.
    return newInstance(tfsAuthHelperProvider.get());
  }

  public static TFSTokenInterceptor_Factory create(Provider<TFSAuthHelper> tfsAuthHelperProvider) {
    return new TFSTokenInterceptor_Factory(tfsAuthHelperProvider);
  }

  public static TFSTokenInterceptor newInstance(TFSAuthHelper helper) {
    return new TFSTokenInterceptor(helper);
  }
}
