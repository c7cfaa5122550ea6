/*
 * Supplies the Retrofit built by RetrofitModule.provideSxmRetrofit. It takes the same three inputs
 * as RetrofitModule_ProvideRetrofitFactory: a Retrofit.Builder, an OkHttpClient.Builder and a
 * CertificatePinner, each drawn from its own provider. get forwards them in that order to the
 * static provideSxmRetrofit, which calls the module and checks its result. create only stores the
 * module and providers for later get calls.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideSxmRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> clientBuilderProvider;

  /**
   * The pinner passed through to provideSxmRetrofit comes from this provider; this factory does
   * not inspect or change it.
   */
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public RetrofitModule_ProvideSxmRetrofitFactory(RetrofitModule module,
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
    // The three providers are called again on each get, so this factory shares nothing between
    // calls.
    return provideSxmRetrofit(module, retrofitBuilderProvider.get(), clientBuilderProvider.get(), certificatePinnerProvider.get());
  }

  public static RetrofitModule_ProvideSxmRetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> clientBuilderProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new RetrofitModule_ProvideSxmRetrofitFactory(module, retrofitBuilderProvider, clientBuilderProvider, certificatePinnerProvider);
  }

  public static Retrofit provideSxmRetrofit(RetrofitModule instance, Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder client, CertificatePinner certificatePinner) {
    // If the module returns null, a NullPointerException with this message is thrown and nothing
    // is injected.
    return Preconditions.checkNotNull(instance.provideSxmRetrofit(retrofitBuilder, client, certificatePinner), "Cannot return null from a non-@Nullable @Provides method");
  }
}
