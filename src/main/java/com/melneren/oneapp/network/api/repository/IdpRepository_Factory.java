/*
 * Resolves three stored providers into the constructor arguments of an IdpRepository each time get
 * is called, giving a fresh repository per call.
 */
package com.melneren.oneapp.network.api.repository;

import com.melneren.oneapp.network.ErrorMessageParser;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.res.dispatchers.DispatcherProvider;

import retrofit2.Retrofit;

/**
 * Builds an IdpRepository from three providers: Retrofit, the error parser and the DispatcherProvider value, in
 * that order throughout.
 */
public final class IdpRepository_Factory implements Factory<IdpRepository> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ErrorMessageParser> errorMessageParserProvider;

    /**
     * Holds a Provider of DispatcherProvider; the matching newInstance parameter with the same
     * name is the resolved DispatcherProvider.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    public IdpRepository_Factory(Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.retrofitProvider = retrofitProvider;
        this.errorMessageParserProvider = errorMessageParserProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static IdpRepository_Factory create(Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new IdpRepository_Factory(retrofitProvider, errorMessageParserProvider, dispatcherProvider);
    }

    /**
     * Bypasses the providers entirely, so callers that already hold the three values can build the
     * repository without a factory instance.
     */
    public static IdpRepository newInstance(Retrofit retrofit, ErrorMessageParser errorMessageParser,
            DispatcherProvider dispatcherProvider) {
        return new IdpRepository(retrofit, errorMessageParser, dispatcherProvider);
    }

    @Override
    public IdpRepository get() {
        // Each provider's get is invoked once per call, left to right, before the repository
        // constructor runs.
        return newInstance(retrofitProvider.get(), errorMessageParserProvider.get(), dispatcherProvider.get());
    }
}
