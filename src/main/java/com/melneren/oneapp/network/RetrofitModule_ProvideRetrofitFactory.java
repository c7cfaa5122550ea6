/*
 * Supplies the Retrofit returned by RetrofitModule.provideRetrofit. Unlike the factories that take
 * only two builders, it also needs a CertificatePinner. get collects a Retrofit.Builder, an
 * OkHttpClient.Builder and a CertificatePinner from three providers and passes them in that order
 * to the module. The static create and provideRetrofit methods offer the same path without first
 * holding an instance.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  /**
   * The pinner is handed to the module unchanged; how it is applied to the client builder is
   * decided inside RetrofitModule.provideRetrofit.
   */
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.clientBuilderProvider = clientBuilderProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are called on every get, and none of their values are kept between
    // calls.
    return provideRetrofit(module, retrofitBuilderProvider.get(), clientBuilderProvider.get(), certificatePinnerProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, retrofitBuilderProvider, clientBuilderProvider, certificatePinnerProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder client, CertificatePinner certificatePinner) {
    // A null result from the module becomes a NullPointerException carrying this message rather
    // than a null Retrofit.
    return Preconditions.checkNotNull(instance.provideRetrofit(retrofitBuilder, client, certificatePinner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
