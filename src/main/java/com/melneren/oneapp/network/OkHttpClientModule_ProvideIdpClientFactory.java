/*
 * A Dagger Factory that returns the OkHttpClient.Builder produced by
 * OkHttpClientModule.provideIdpClient, whose only input is a logging interceptor. Each get() takes
 * that interceptor from its provider, calls the module, and checks that the builder is non-null.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideIdpClientFactory implements Factory<OkHttpClient.Builder> {
    private final OkHttpClientModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public OkHttpClientModule_ProvideIdpClientFactory(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // The interceptor is resolved on every call, so no builder is kept between calls.
        return OkHttpClientModule_ProvideIdpClientFactory.provideIdpClient(this.module, this.loggingInterceptorProvider.get());
    }

    public static OkHttpClientModule_ProvideIdpClientFactory create(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        return new OkHttpClientModule_ProvideIdpClientFactory(module, loggingInterceptorProvider);
    }

    public static OkHttpClient.Builder provideIdpClient(OkHttpClientModule instance, HttpLoggingInterceptor loggingInterceptor) {
        // Fails with a NullPointerException and this message if the module yields null.
        return Preconditions.checkNotNull(instance.provideIdpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
