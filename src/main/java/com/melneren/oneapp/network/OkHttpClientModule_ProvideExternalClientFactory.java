/*
 * A Dagger Factory that supplies an OkHttpClient.Builder by calling
 * OkHttpClientModule.provideExternalClient. Each get() first pulls a logging interceptor and a
 * network-connection interceptor from their providers and then passes them to the module. The
 * static helper rejects a null builder from the module.
 */
package com.melneren.oneapp.network;

import com.melneren.oneapp.network.interceptor.NetworkConnectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideExternalClientFactory implements Factory<OkHttpClient.Builder> {
    /**
     * The module instance that does the real construction. This factory only gathers its
     * arguments.
     */
    private final OkHttpClientModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

    public OkHttpClientModule_ProvideExternalClientFactory(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Nothing is cached here. Every call asks both providers again and calls the module again,
        // so whether a builder is shared depends on scoping outside this class.
        return OkHttpClientModule_ProvideExternalClientFactory.provideExternalClient(this.module, this.loggingInterceptorProvider.get(), this.networkConnectionInterceptorProvider.get());
    }

    public static OkHttpClientModule_ProvideExternalClientFactory create(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
        // Static entry point that stores the module and providers without resolving any of them
        // yet.
        return new OkHttpClientModule_ProvideExternalClientFactory(module, loggingInterceptorProvider, networkConnectionInterceptorProvider);
    }

    public static OkHttpClient.Builder provideExternalClient(OkHttpClientModule instance, HttpLoggingInterceptor loggingInterceptor, NetworkConnectionInterceptor networkConnectionInterceptor) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so callers always receive a builder.
        return Preconditions.checkNotNull(instance.provideExternalClient(loggingInterceptor, networkConnectionInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
