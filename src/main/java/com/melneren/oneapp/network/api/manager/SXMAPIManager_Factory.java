/*
 * Supplies SXMAPIManager instances for dagger from three providers: the SXM service client, the
 * MSAL API and the callback provider. Nothing is requested from them until get(), which takes one
 * value from each and passes them to newInstance in constructor order. The static create and
 * newInstance methods let wiring code build the factory or a manager directly.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.network.api.MSALAPI.MSALAPI;
import com.melneren.oneapp.network.api.SXM.SXMServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SXMAPIManager_Factory implements Factory<SXMAPIManager> {
  private final Provider<SXMServiceAPI> clientProvider;

  private final Provider<MSALAPI> msalapiProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public SXMAPIManager_Factory(
      Provider<SXMServiceAPI> clientProvider,
      Provider<MSALAPI> msalapiProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.clientProvider = clientProvider;
    this.msalapiProvider = msalapiProvider;
    this.callbackProvider = callbackProvider;
  }

  public static SXMAPIManager_Factory create(
      Provider<SXMServiceAPI> clientProvider,
      Provider<MSALAPI> msalapiProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new SXMAPIManager_Factory(clientProvider, msalapiProvider, callbackProvider);
  }

  public static SXMAPIManager newInstance(SXMServiceAPI client, MSALAPI msalapi,
      CallbackProvider callbackProvider) {
    return new SXMAPIManager(client, msalapi, callbackProvider);
  }

  @Override
  public SXMAPIManager get() {
    // Each call draws fresh values from all three providers, so sharing between managers depends
    // on how those providers are scoped.
    return newInstance(clientProvider.get(), msalapiProvider.get(), callbackProvider.get());
  }
}
