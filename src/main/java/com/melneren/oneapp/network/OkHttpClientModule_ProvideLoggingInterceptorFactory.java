/*
 * A Dagger Factory that hands out the HttpLoggingInterceptor from
 * OkHttpClientModule.provideLoggingInterceptor. This interceptor is an input to the client-builder
 * factories beside it.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final OkHttpClientModule module;

    public OkHttpClientModule_ProvideLoggingInterceptorFactory(OkHttpClientModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return OkHttpClientModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(this.module);
    }

    public static OkHttpClientModule_ProvideLoggingInterceptorFactory create(OkHttpClientModule module) {
        return new OkHttpClientModule_ProvideLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(OkHttpClientModule instance) {
        // Unlike the builder factories, this one returns the module's result with no null check,
        // so a null would pass straight to the caller.
        return instance.provideLoggingInterceptor();
    }
}
