/*
 * A Dagger Factory whose get() pulls a logging interceptor and a Set<Interceptor> from providers
 * and passes them to OkHttpClientModule.provideOkHttpClient. The resulting OkHttpClient.Builder is
 * null-checked before it is returned. It has the same inputs as the flex-client factory but calls
 * a different module method.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
    private final OkHttpClientModule module;
    private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * The set of interceptors is resolved as a single dependency and passed whole to the module.
     */
    private final Provider<Set<Interceptor>> interceptorsProvider;

    public OkHttpClientModule_ProvideOkHttpClientFactory(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        this.module = module;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.interceptorsProvider = interceptorsProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // Arguments are fetched from the providers on every call, and the module builds a new
        // result each time. No instance is held by this factory.
        return OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(this.module, this.loggingInterceptorProvider.get(), this.interceptorsProvider.get());
    }

    public static OkHttpClientModule_ProvideOkHttpClientFactory create(OkHttpClientModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Set<Interceptor>> interceptorsProvider) {
        return new OkHttpClientModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider, interceptorsProvider);
    }

    public static OkHttpClient.Builder provideOkHttpClient(OkHttpClientModule instance, HttpLoggingInterceptor loggingInterceptor, Set<Interceptor> interceptors) {
        // checkNotNull turns a null from the module into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(loggingInterceptor, interceptors), "Cannot return null from a non-@Nullable @Provides method");
    }
}
