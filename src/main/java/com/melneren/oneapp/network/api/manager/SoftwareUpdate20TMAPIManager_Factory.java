/*
 * Supplies SoftwareUpdate20TMAPIManager instances for dagger from two providers: one for the
 * CY17Plus service client and one for the callback provider. get() pulls both values at call time
 * and passes them through newInstance to the manager's constructor. The static create and
 * newInstance methods offer the same two steps to code that builds the graph by hand.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoftwareUpdate20TMAPIManager_Factory implements Factory<SoftwareUpdate20TMAPIManager> {
  private final Provider<CY17PlusServiceAPI> clientProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public SoftwareUpdate20TMAPIManager_Factory(
      Provider<CY17PlusServiceAPI> clientProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.clientProvider = clientProvider;
    this.callbackProvider = callbackProvider;
  }

  public static SoftwareUpdate20TMAPIManager_Factory create(
      Provider<CY17PlusServiceAPI> clientProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new SoftwareUpdate20TMAPIManager_Factory(clientProvider, callbackProvider);
  }

  public static SoftwareUpdate20TMAPIManager newInstance(CY17PlusServiceAPI cy17PlusClient,
      CallbackProvider callbackProvider) {
    return new SoftwareUpdate20TMAPIManager(cy17PlusClient, callbackProvider);
  }

  @Override
  public SoftwareUpdate20TMAPIManager get() {
    // Each call draws from both providers, so whether managers share a client depends on that
    // provider's scope.
    return newInstance(clientProvider.get(), callbackProvider.get());
  }
}
