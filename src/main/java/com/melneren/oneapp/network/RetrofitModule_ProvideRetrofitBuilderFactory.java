/*
 * Produces the Retrofit.Builder that the Retrofit factories in this package receive through their
 * Provider<Retrofit.Builder> fields. It obtains a GsonConverterFactory from its provider and
 * passes it to RetrofitModule.provideRetrofitBuilder, so the converter the builder carries comes
 * from whichever GsonConverterFactory is bound.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public RetrofitModule_ProvideRetrofitBuilderFactory(RetrofitModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each get asks for a converter factory again and calls the module again; no builder is cached
    // here.
    return provideRetrofitBuilder(module, gsonConverterFactoryProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitBuilderFactory create(RetrofitModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(module, gsonConverterFactoryProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(RetrofitModule instance,
      GsonConverterFactory gsonConverterFactory) {
    // A null builder from the module throws a NullPointerException, so dependents always get a
    // builder.
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
