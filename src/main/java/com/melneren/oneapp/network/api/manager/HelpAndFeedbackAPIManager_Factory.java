/*
 * Dagger factory for HelpAndFeedbackAPIManager, fed by a CY17Plus service client, a callback
 * provider, an Android AssetManager and a Gson instance. get() resolves all four providers on
 * every call and hands them to newInstance, which constructs a new manager. create only wraps the
 * providers. The order here puts the callback provider second, before the asset and Gson
 * dependencies, and it matches the manager constructor's order.
 */
package com.melneren.oneapp.network.api.manager;

import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpAndFeedbackAPIManager_Factory implements Factory<HelpAndFeedbackAPIManager> {
  private final Provider<CY17PlusServiceAPI> clientProvider;

  private final Provider<CallbackProvider> callbackProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The providers are kept unresolved until get() is called. Building the factory reads none of
   * them.
   */
  public HelpAndFeedbackAPIManager_Factory(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<CallbackProvider> callbackProvider,
      Provider<AssetManager> assetManagerProvider, Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.callbackProvider = callbackProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HelpAndFeedbackAPIManager get() {
    // Each call builds a new manager. Whether the AssetManager or Gson is shared between managers
    // depends only on how those providers are bound.
    return newInstance(clientProvider.get(), callbackProvider.get(), assetManagerProvider.get(), gsonProvider.get());
  }

  public static HelpAndFeedbackAPIManager_Factory create(
      Provider<CY17PlusServiceAPI> clientProvider,
      Provider<CallbackProvider> callbackProvider, Provider<AssetManager> assetManagerProvider,
      Provider<Gson> gsonProvider) {
    return new HelpAndFeedbackAPIManager_Factory(clientProvider, callbackProvider, assetManagerProvider, gsonProvider);
  }

  /**
   * Direct construction path, in the order client, callback provider, asset manager, Gson.
   */
  public static HelpAndFeedbackAPIManager newInstance(CY17PlusServiceAPI client,
      CallbackProvider callbackProvider, AssetManager assetManager, Gson gson) {
    return new HelpAndFeedbackAPIManager(client, callbackProvider, assetManager, gson);
  }
}
