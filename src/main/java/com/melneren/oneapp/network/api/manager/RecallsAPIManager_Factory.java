/*
 * Supplies RecallsAPIManager instances for dagger. It holds one Provider per constructor argument,
 * and on each get() it pulls a value from both and passes them to newInstance, which calls the
 * package-private constructor. It can reach that constructor because it is in the same package.
 * The static create and newInstance methods let wiring code build the factory, or a manager,
 * without going through get().
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecallsAPIManager_Factory implements Factory<RecallsAPIManager> {
  private final Provider<CY17PlusServiceAPI> cy17PlusClientProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public RecallsAPIManager_Factory(
      Provider<CY17PlusServiceAPI> cy17PlusClientProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.cy17PlusClientProvider = cy17PlusClientProvider;
    this.callbackProvider = callbackProvider;
  }

  public static RecallsAPIManager_Factory create(
      Provider<CY17PlusServiceAPI> cy17PlusClientProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new RecallsAPIManager_Factory(cy17PlusClientProvider, callbackProvider);
  }

  public static RecallsAPIManager newInstance(CY17PlusServiceAPI cy17PlusClient,
      CallbackProvider callbackProvider) {
    return new RecallsAPIManager(cy17PlusClient, callbackProvider);
  }

  @Override
  public RecallsAPIManager get() {
    // Providers are read at call time, so whether two managers share a client depends on how those
    // providers are scoped, not on this factory.
    return newInstance(cy17PlusClientProvider.get(), callbackProvider.get());
  }
}
