/*
 * Dagger factory that builds LCFSAPIManager from a VGI service API and a callback provider, unlike
 * most sibling managers, which take a CY17Plus client. get() reads both providers on each call and
 * constructs a new manager through newInstance. create only wraps the providers.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.network.api.vgi.VGIServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LCFSAPIManager_Factory implements Factory<LCFSAPIManager> {
  private final Provider<VGIServiceAPI> vgiServiceAPIProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public LCFSAPIManager_Factory(Provider<VGIServiceAPI> vgiServiceAPIProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.vgiServiceAPIProvider = vgiServiceAPIProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public LCFSAPIManager get() {
    // Nothing is cached here, so each call returns a new manager.
    return newInstance(vgiServiceAPIProvider.get(), callbackProvider.get());
  }

  public static LCFSAPIManager_Factory create(Provider<VGIServiceAPI> vgiServiceAPIProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new LCFSAPIManager_Factory(vgiServiceAPIProvider, callbackProvider);
  }

  /**
   * Builds the manager directly from an already resolved VGI service API and callback provider.
   */
  public static LCFSAPIManager newInstance(VGIServiceAPI vgiServiceAPI,
      CallbackProvider callbackProvider) {
    return new LCFSAPIManager(vgiServiceAPI, callbackProvider);
  }
}
