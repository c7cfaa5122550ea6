/*
 * A Dagger Factory that yields the Retrofit instance from RetrofitModule.provideFlexRetrofit. Each
 * get() resolves an OkHttpClient.Builder, a Retrofit.Builder and a CertificatePinner from their
 * providers and passes all three to the module. The finished Retrofit is checked for null before
 * it is returned.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFlexRetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;
    /**
     * The OkHttpClient.Builder that this factory resolves and passes to provideFlexRetrofit as its
     * first argument.
     */
    private final Provider<OkHttpClient.Builder> clientBuilderProvider;
    private final Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider;
    /**
     * Source of the CertificatePinner, the third argument passed to the module.
     */
    private final Provider<CertificatePinner> certificatePinnerProvider;

    public RetrofitModule_ProvideFlexRetrofitFactory(RetrofitModule module, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, Provider<CertificatePinner> certificatePinnerProvider) {
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.certificatePinnerProvider = certificatePinnerProvider;
    }

    @Override
    public Retrofit get() {
        // All three providers are resolved on every call, in the module's parameter order. Each
        // call therefore builds a new Retrofit unless the providers or outside scoping share
        // instances.
        return RetrofitModule_ProvideFlexRetrofitFactory.provideFlexRetrofit(this.module, this.clientBuilderProvider.get(), this.retrofitBuilderProvider.get(), this.certificatePinnerProvider.get());
    }

    public static RetrofitModule_ProvideFlexRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient.Builder> clientBuilderProvider, Provider<retrofit2.Retrofit.Builder> retrofitBuilderProvider, Provider<CertificatePinner> certificatePinnerProvider) {
        // Stores the module and the three providers. Nothing is resolved until get() runs.
        return new RetrofitModule_ProvideFlexRetrofitFactory(module, clientBuilderProvider, retrofitBuilderProvider, certificatePinnerProvider);
    }

    public static Retrofit provideFlexRetrofit(RetrofitModule instance, OkHttpClient.Builder clientBuilder, retrofit2.Retrofit.Builder retrofitBuilder, CertificatePinner certificatePinner) {
        // checkNotNull makes a null Retrofit from the module fail at once with a
        // NullPointerException and this message.
        return Preconditions.checkNotNull(instance.provideFlexRetrofit(clientBuilder, retrofitBuilder, certificatePinner), "Cannot return null from a non-@Nullable @Provides method");
    }
}
