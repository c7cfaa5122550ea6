/*
 * Dagger factory that builds CollisionAssistanceAPIManager from a CY17Plus service API and a
 * callback provider. get() reads both providers on every call and passes the results to
 * newInstance, which constructs a new manager. create only wraps the two providers.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollisionAssistanceAPIManager_Factory implements Factory<CollisionAssistanceAPIManager> {
  private final Provider<CY17PlusServiceAPI> apiProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public CollisionAssistanceAPIManager_Factory(Provider<CY17PlusServiceAPI> apiProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.apiProvider = apiProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public CollisionAssistanceAPIManager get() {
    // Nothing is cached here: each call returns a new manager built from whatever the two
    // providers return at that moment.
    return newInstance(apiProvider.get(), callbackProvider.get());
  }

  public static CollisionAssistanceAPIManager_Factory create(
      Provider<CY17PlusServiceAPI> apiProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new CollisionAssistanceAPIManager_Factory(apiProvider, callbackProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a manager without going through
   * providers.
   */
  public static CollisionAssistanceAPIManager newInstance(CY17PlusServiceAPI api,
      CallbackProvider callbackProvider) {
    return new CollisionAssistanceAPIManager(api, callbackProvider);
  }
}
