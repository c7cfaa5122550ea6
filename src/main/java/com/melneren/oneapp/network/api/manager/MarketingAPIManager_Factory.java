/*
 * Dagger factory that builds MarketingAPIManager from a CY17Plus service client and a callback
 * provider. get() resolves both providers every time it is called and passes them to newInstance,
 * which constructs a new manager. create only wraps the two providers in a factory.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingAPIManager_Factory implements Factory<MarketingAPIManager> {
  private final Provider<CY17PlusServiceAPI> clientProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public MarketingAPIManager_Factory(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.clientProvider = clientProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public MarketingAPIManager get() {
    // The client is resolved before the callback provider, matching newInstance's parameters. No
    // manager is kept between calls.
    return newInstance(clientProvider.get(), callbackProvider.get());
  }

  public static MarketingAPIManager_Factory create(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new MarketingAPIManager_Factory(clientProvider, callbackProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies.
   */
  public static MarketingAPIManager newInstance(CY17PlusServiceAPI client,
      CallbackProvider callbackProvider) {
    return new MarketingAPIManager(client, callbackProvider);
  }
}
