/*
 * Supplies Retrofit's GsonConverterFactory. get fetches a Gson from the stored provider and passes
 * it to GsonModule.Companion.provideGsonConverterFactory.
 */
package com.melneren.oneapp.network.gson;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonModule_Companion_ProvideGsonConverterFactoryFactory
    implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public GsonModule_Companion_ProvideGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(gsonProvider.get());
  }

  public static GsonModule_Companion_ProvideGsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new GsonModule_Companion_ProvideGsonConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of returning it, because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        GsonModule.Companion.provideGsonConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
