/*
 * A Dagger Factory for an OkHttpClient.Builder built by OkHttpClientModule.provideFlexOkHttpClient
 * from a logging interceptor and a set of Interceptor instances. On each get(), both values come
 * from their providers, the module builds the client builder, and a null result is refused.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideFlexOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
    private final OkHttpClientModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * Supplies the whole Set<Interceptor> as one value, so the module receives every collected
     * interceptor at once.
     */
    private final Provider<Set<Interceptor>> interceptorsProvider;

    public OkHttpClientModule_ProvideFlexOkHttpClientFactory(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Resolves the logging interceptor before the interceptor set, then calls the module. Each
        // call yields a fresh result unless the providers themselves cache.
        return OkHttpClientModule_ProvideFlexOkHttpClientFactory.provideFlexOkHttpClient(this.module, this.loggingInterceptorProvider.get(), this.interceptorsProvider.get());
    }

    public static OkHttpClientModule_ProvideFlexOkHttpClientFactory create(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        return new OkHttpClientModule_ProvideFlexOkHttpClientFactory(module, loggingInterceptorProvider, interceptorsProvider);
    }

    public static OkHttpClient.Builder provideFlexOkHttpClient(OkHttpClientModule instance, HttpLoggingInterceptor loggingInterceptor, Set<Interceptor> interceptors) {
        // A null builder from the module causes a NullPointerException carrying this message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(instance.provideFlexOkHttpClient(loggingInterceptor, interceptors), "Cannot return null from a non-@Nullable @Provides method");
    }
}
