/*
 * Dagger factory for the AssetManager: on each get() it takes the Application from its provider
 * and asks the module to derive the AssetManager from it, rejecting a null result.
 * AppComponentImpl skips the instance and calls the static method with its stored Application.
 */
package com.melneren.oneapp.core;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetManagerFactory implements Factory<AssetManager> {
  private final AppDependenciesModule module;
  private final javax.inject.Provider<Application> applicationProvider;

  public AssetManagerFactory(AppDependenciesModule module, javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(module, applicationProvider.get());
  }

  public static AssetManager provideAssetManager(com.melneren.oneapp.core.AppDependenciesModule module,
      Application application) {
    return Preconditions.checkNotNull(module.provideAssetManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
