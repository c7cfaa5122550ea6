/*
 * Supplies TelemetryAPIManager instances to Dagger from two providers, one for the CY17 plus
 * client and one for the callback provider. Every get() draws a fresh value from each and calls
 * newInstance. newInstance can reach the manager's package-private constructor because both
 * classes share this package.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TelemetryAPIManager_Factory implements Factory<TelemetryAPIManager> {
  private final Provider<CY17PlusServiceAPI> clientProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public TelemetryAPIManager_Factory(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.clientProvider = clientProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public TelemetryAPIManager get() {
    // A new manager is built on each call; nothing is cached here.
    return newInstance(clientProvider.get(), callbackProvider.get());
  }

  public static TelemetryAPIManager_Factory create(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new TelemetryAPIManager_Factory(clientProvider, callbackProvider);
  }

  public static TelemetryAPIManager newInstance(CY17PlusServiceAPI client,
      CallbackProvider callbackProvider) {
    return new TelemetryAPIManager(client, callbackProvider);
  }
}
