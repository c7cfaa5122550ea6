/*
 * Supplies TfsApiManager instances to Dagger from four providers: a TFS service client, a second
 * client of the CY17 plus service type held under the tmna name, the TFS auth data, and the
 * callback provider. Each get() resolves all four and hands them to newInstance in that order, and
 * newInstance calls the manager's constructor. create() and newInstance() expose the same steps as
 * static calls.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.app.TFSAuthData;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.api.tfs.TFSServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TfsApiManager_Factory implements Factory<TfsApiManager> {
  private final Provider<TFSServiceAPI> tfsClientProvider;

  /**
   * This client is typed as CY17PlusServiceAPI, the same client type the other managers in this
   * package receive, and it is kept apart from the TFS client above.
   */
  private final Provider<CY17PlusServiceAPI> tmnaClientProvider;

  private final Provider<TFSAuthData> tfsAuthDataProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public TfsApiManager_Factory(Provider<TFSServiceAPI> tfsClientProvider,
      Provider<CY17PlusServiceAPI> tmnaClientProvider,
      Provider<TFSAuthData> tfsAuthDataProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.tfsClientProvider = tfsClientProvider;
    this.tmnaClientProvider = tmnaClientProvider;
    this.tfsAuthDataProvider = tfsAuthDataProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public TfsApiManager get() {
    // Because all four values differ in type, passing them to newInstance out of order would be a
    // compile error; each call yields a new manager.
    return newInstance(tfsClientProvider.get(), tmnaClientProvider.get(), tfsAuthDataProvider.get(), callbackProvider.get());
  }

  public static TfsApiManager_Factory create(Provider<TFSServiceAPI> tfsClientProvider,
      Provider<CY17PlusServiceAPI> tmnaClientProvider,
      Provider<TFSAuthData> tfsAuthDataProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new TfsApiManager_Factory(tfsClientProvider, tmnaClientProvider, tfsAuthDataProvider, callbackProvider);
  }

  public static TfsApiManager newInstance(TFSServiceAPI tfsClient, CY17PlusServiceAPI tmnaClient,
      TFSAuthData tfsAuthData, CallbackProvider callbackProvider) {
    return new TfsApiManager(tfsClient, tmnaClient, tfsAuthData, callbackProvider);
  }
}
