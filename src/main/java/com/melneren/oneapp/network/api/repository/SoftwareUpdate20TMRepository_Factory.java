/*
 * Turns three stored providers, for Retrofit, an ErrorMessageParser and a DispatcherProvider, into
 * a new SoftwareUpdate20TMRepository on each get call. create is a static shortcut to the
 * constructor, which only stores the references. newInstance is the shared construction step that
 * get uses.
 */
package com.melneren.oneapp.network.api.repository;

import com.melneren.oneapp.network.ErrorMessageParser;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.res.dispatchers.DispatcherProvider;

import retrofit2.Retrofit;

public final class SoftwareUpdate20TMRepository_Factory implements Factory<SoftwareUpdate20TMRepository> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ErrorMessageParser> errorMessageParserProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    public SoftwareUpdate20TMRepository_Factory(Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        this.retrofitProvider = retrofitProvider;
        this.errorMessageParserProvider = errorMessageParserProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Performs no validation; a null provider is only noticed when get dereferences it and throws
     * NullPointerException.
     */
    public static SoftwareUpdate20TMRepository_Factory create(
            Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider) {
        return new SoftwareUpdate20TMRepository_Factory(retrofitProvider, errorMessageParserProvider, dispatcherProvider);
    }

    public static SoftwareUpdate20TMRepository newInstance(Retrofit retrofit,
            ErrorMessageParser errorMessageParser, DispatcherProvider dispatcherProvider) {
        return new SoftwareUpdate20TMRepository(retrofit, errorMessageParser, dispatcherProvider);
    }

    @Override
    public SoftwareUpdate20TMRepository get() {
        // Provider values are fetched in Retrofit, parser, dispatcher order and passed straight
        // through, so a repeat call yields a separate repository.
        return newInstance(retrofitProvider.get(), errorMessageParserProvider.get(), dispatcherProvider.get());
    }
}
