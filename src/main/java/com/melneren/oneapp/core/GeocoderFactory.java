package com.melneren.oneapp.core;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeocoderFactory implements Factory<Geocoder> {
  /**
   * Calls the module again on every request; a null Geocoder throws NullPointerException.
   */
  public static Geocoder provideGeocoder(com.melneren.oneapp.core.AppDependenciesModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideGeocoder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
