/*
 * Dagger factory for DemoResponseFactory, fed by an Android Context, an AssetManager and a Gson
 * instance. get() reads the three providers on each call and passes them in that order to
 * newInstance, which constructs a new DemoResponseFactory. create only wraps the providers.
 */
package com.melneren.oneapp.network.api.manager;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoResponseFactory_Factory implements Factory<DemoResponseFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Gson> gsonProvider;

  public DemoResponseFactory_Factory(Provider<Context> contextProvider,
      Provider<AssetManager> assetManagerProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DemoResponseFactory get() {
    // Each call produces a new DemoResponseFactory. Any sharing of the Context, AssetManager or
    // Gson depends on how those providers are bound.
    return newInstance(contextProvider.get(), assetManagerProvider.get(), gsonProvider.get());
  }

  public static DemoResponseFactory_Factory create(Provider<Context> contextProvider,
      Provider<AssetManager> assetManagerProvider, Provider<Gson> gsonProvider) {
    return new DemoResponseFactory_Factory(contextProvider, assetManagerProvider, gsonProvider);
  }

  /**
   * Direct construction path that takes the context, asset manager and Gson already resolved.
   */
  public static DemoResponseFactory newInstance(Context context, AssetManager assetManager,
      Gson gson) {
    return new DemoResponseFactory(context, assetManager, gson);
  }
}
