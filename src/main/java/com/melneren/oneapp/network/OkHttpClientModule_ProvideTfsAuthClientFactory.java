/*
 * A Dagger Factory for the OkHttpClient.Builder from OkHttpClientModule.provideTfsAuthClient. That
 * module method takes three inputs: a logging interceptor, a network-connection interceptor and an
 * Android Context. Each get() resolves all three from their providers in that order, calls the
 * module, and refuses a null result.
 */
package com.melneren.oneapp.network;

import android.content.Context;

import com.melneren.oneapp.network.interceptor.NetworkConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideTfsAuthClientFactory implements Factory<OkHttpClient.Builder> {
    private final OkHttpClientModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;
    /**
     * Provides the Context that the module receives as its third argument.
     */
    private final Provider<Context> contextProvider;

    public OkHttpClientModule_ProvideTfsAuthClientFactory(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // All three providers are queried on every call, and their order here matches the module
        // method's parameter order. No builder is reused between calls by this class.
        return OkHttpClientModule_ProvideTfsAuthClientFactory.provideTfsAuthClient(this.module, this.loggingInterceptorProvider.get(), this.networkConnectionInterceptorProvider.get(), this.contextProvider.get());
    }

    public static OkHttpClientModule_ProvideTfsAuthClientFactory create(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider, Provider<Context> contextProvider) {
        // Only stores the module and the three providers. Nothing is resolved until get() runs.
        return new OkHttpClientModule_ProvideTfsAuthClientFactory(module, loggingInterceptorProvider, networkConnectionInterceptorProvider, contextProvider);
    }

    public static OkHttpClient.Builder provideTfsAuthClient(OkHttpClientModule instance, HttpLoggingInterceptor loggingInterceptor, NetworkConnectionInterceptor networkConnectionInterceptor, Context context) {
        // The module's builder is passed through checkNotNull, which throws a NullPointerException
        // with this message when the module returns null.
        return Preconditions.checkNotNull(instance.provideTfsAuthClient(loggingInterceptor, networkConnectionInterceptor, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
