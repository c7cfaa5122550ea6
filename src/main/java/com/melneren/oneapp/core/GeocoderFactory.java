/*
 * Dagger factory for the Geocoder: get() takes a Context from its provider, and the module builds
 * the Geocoder from it, with a null result rejected. AppComponentImpl calls provideGeocoder with
 * the Application on every getGeocoder call, and nothing here caches the result.
 */
package com.melneren.oneapp.core;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeocoderFactory implements Factory<Geocoder> {
  private final AppDependenciesModule module;
  private final javax.inject.Provider<Context> contextProvider;

  public GeocoderFactory(AppDependenciesModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder(module, contextProvider.get());
  }

  public static Geocoder provideGeocoder(com.melneren.oneapp.core.AppDependenciesModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideGeocoder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
