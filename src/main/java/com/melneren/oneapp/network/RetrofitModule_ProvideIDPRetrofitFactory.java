/*
 * Supplies the Retrofit instance that RetrofitModule.provideIDPRetrofit builds. It takes a
 * Retrofit.Builder and an OkHttpClient.Builder from the injected providers and passes both to the
 * module. The instance method get and the static provideIDPRetrofit follow the same route, so the
 * module alone decides how the two builders are combined.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideIDPRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public RetrofitModule_ProvideIDPRetrofitFactory(RetrofitModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached in this factory, so each call asks both providers again and calls the
    // module again.
    return provideIDPRetrofit(module, retrofitBuilderProvider.get(), clientBuilderProvider.get());
  }

  public static RetrofitModule_ProvideIDPRetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new RetrofitModule_ProvideIDPRetrofitFactory(module, retrofitBuilderProvider, clientBuilderProvider);
  }

  public static Retrofit provideIDPRetrofit(RetrofitModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder client) {
    // A null result from the module raises a NullPointerException with this message, so no caller
    // ever receives null.
    return Preconditions.checkNotNull(instance.provideIDPRetrofit(retrofitBuilder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
