/*
 * Builds the Retrofit that RetrofitModule.provideInsecureRetrofit returns, feeding it a
 * Retrofit.Builder and an OkHttpClient.Builder taken from the injected providers. The static
 * create method only wraps the three arguments in a new factory. The work happens when get runs,
 * which forwards to the static provideInsecureRetrofit so both routes reach the module in the same
 * way.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideInsecureRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  public RetrofitModule_ProvideInsecureRetrofitFactory(RetrofitModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientBuilderProvider = clientBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // No values are stored between calls; every get fetches both builders from the providers
    // again.
    return provideInsecureRetrofit(module, retrofitBuilderProvider.get(), clientBuilderProvider.get());
  }

  public static RetrofitModule_ProvideInsecureRetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider) {
    return new RetrofitModule_ProvideInsecureRetrofitFactory(module, retrofitBuilderProvider, clientBuilderProvider);
  }

  public static Retrofit provideInsecureRetrofit(RetrofitModule instance,
      Retrofit.Builder retrofitBuilder, OkHttpClient.Builder client) {
    // The module's result is checked before it is returned, and a null throws a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideInsecureRetrofit(retrofitBuilder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
