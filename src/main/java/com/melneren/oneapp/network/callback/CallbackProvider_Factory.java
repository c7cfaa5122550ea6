/*
 * Builds CallbackProvider objects for Dagger's Factory interface. get asks the stored provider for
 * a GlobalNetworkListener on every call and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.melneren.oneapp.network.callback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallbackProvider_Factory implements Factory<CallbackProvider> {
  private final Provider<GlobalNetworkListener> globalNetworkListenerProvider;

  public CallbackProvider_Factory(Provider<GlobalNetworkListener> globalNetworkListenerProvider) {
    this.globalNetworkListenerProvider = globalNetworkListenerProvider;
  }

  @Override
  public CallbackProvider get() {
    // The provider is called each time, so whether callers share one listener depends on how that
    // provider is scoped.
    return newInstance(globalNetworkListenerProvider.get());
  }

  public static CallbackProvider_Factory create(
      Provider<GlobalNetworkListener> globalNetworkListenerProvider) {
    return new CallbackProvider_Factory(globalNetworkListenerProvider);
  }

  public static CallbackProvider newInstance(GlobalNetworkListener listener) {
    return new CallbackProvider(listener);
  }
}
