/*
 * Supplies the shared Gson. get takes a map of Class keys to adapter objects from the provider and
 * passes it to GsonModule.Companion.provideGson.
 */
package com.melneren.oneapp.network.gson;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;

public final class GsonModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  /**
   * The map is fetched fresh from this provider on every get.
   */
  private final Provider<Map<Class<?>, Object>> typeAdaptersProvider;

  public GsonModule_Companion_ProvideGsonFactory(
      Provider<Map<Class<?>, Object>> typeAdaptersProvider) {
    this.typeAdaptersProvider = typeAdaptersProvider;
  }

  @Override
  public Gson get() {
    return provideGson(typeAdaptersProvider.get());
  }

  public static GsonModule_Companion_ProvideGsonFactory create(Provider<Map<Class<?>, Object>> typeAdaptersProvider) {
    return new GsonModule_Companion_ProvideGsonFactory(typeAdaptersProvider);
  }

  public static Gson provideGson(Map<Class<?>, Object> map) {
    // If the module method returns null, this throws a NullPointerException with the message
    // below, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        GsonModule.Companion.provideGson(map),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
