/*
 * A Dagger Factory that assembles the OkHttpClient.Builder returned by
 * OkHttpClientModule.provideTfsClient. Its inputs are a logging interceptor, a network-connection
 * interceptor and a TFSTokenInterceptor, each taken from its own provider on every get(). The
 * module's result is checked for null before it is handed back. This factory shares the first two
 * inputs with the external-client factory and adds the TFSTokenInterceptor.
 */
package com.melneren.oneapp.network;

import com.melneren.oneapp.network.interceptor.NetworkConnectionInterceptor;
import com.melneren.oneapp.network.interceptor.TFSTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideTfsClientFactory implements Factory<OkHttpClient.Builder> {
    private final OkHttpClientModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    private final Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;
    /**
     * Supplies the TFSTokenInterceptor that this factory passes as the module's third argument.
     */
    private final Provider<TFSTokenInterceptor> tfsTokenInterceptorProvider;

    public OkHttpClientModule_ProvideTfsClientFactory(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider, Provider<TFSTokenInterceptor> tfsTokenInterceptorProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
        this.tfsTokenInterceptorProvider = tfsTokenInterceptorProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // The providers are resolved in the same order as the module method's parameters, and the
        // module is invoked anew on each call.
        return OkHttpClientModule_ProvideTfsClientFactory.provideTfsClient(this.module, this.loggingInterceptorProvider.get(), this.networkConnectionInterceptorProvider.get(), this.tfsTokenInterceptorProvider.get());
    }

    public static OkHttpClientModule_ProvideTfsClientFactory create(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider, Provider<TFSTokenInterceptor> tfsTokenInterceptorProvider) {
        // Stores the module and providers without touching them, so no dependency is built until
        // get().
        return new OkHttpClientModule_ProvideTfsClientFactory(module, loggingInterceptorProvider, networkConnectionInterceptorProvider, tfsTokenInterceptorProvider);
    }

    public static OkHttpClient.Builder provideTfsClient(OkHttpClientModule instance, HttpLoggingInterceptor loggingInterceptor, NetworkConnectionInterceptor networkConnectionInterceptor, TFSTokenInterceptor tfsTokenInterceptor) {
        // A null builder from the module becomes a NullPointerException with this message, so the
        // caller never sees null.
        return Preconditions.checkNotNull(instance.provideTfsClient(loggingInterceptor, networkConnectionInterceptor, tfsTokenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
