/*
 * Dagger factory for EConnectAPIManager that takes a CY17Plus service client and a callback
 * provider. get() reads both providers on every call and builds a new manager through newInstance.
 * create only wraps the two providers.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EConnectAPIManager_Factory implements Factory<EConnectAPIManager> {
  private final Provider<CY17PlusServiceAPI> clientProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public EConnectAPIManager_Factory(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.clientProvider = clientProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public EConnectAPIManager get() {
    // The client is read before the callback provider, which matches newInstance's parameter
    // order. Every call returns a new manager.
    return newInstance(clientProvider.get(), callbackProvider.get());
  }

  public static EConnectAPIManager_Factory create(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new EConnectAPIManager_Factory(clientProvider, callbackProvider);
  }

  /**
   * Builds a manager straight from dependencies that are already resolved, bypassing the
   * providers.
   */
  public static EConnectAPIManager newInstance(CY17PlusServiceAPI client,
      CallbackProvider callbackProvider) {
    return new EConnectAPIManager(client, callbackProvider);
  }
}
