package com.melneren.oneapp.network.api.repository;

import com.melneren.oneapp.network.ErrorMessageParser;

import dagger.internal.Factory;

import javax.inject.Provider;

import i.a.m.b_2;

import retrofit2.Retrofit;

/**
 * Builds an IdpRepository from three providers: Retrofit, the error parser and the b_2 value, in
 * that order throughout.
 */
public final class IdpRepository_Factory implements Factory<IdpRepository> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ErrorMessageParser> errorMessageParserProvider;

    private final Provider<b_2> dispatcherProvider;

    public IdpRepository_Factory(Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<b_2> dispatcherProvider) {
        this.retrofitProvider = retrofitProvider;
        this.errorMessageParserProvider = errorMessageParserProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static IdpRepository_Factory create(Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<b_2> dispatcherProvider) {
        return new IdpRepository_Factory(retrofitProvider, errorMessageParserProvider, dispatcherProvider);
    }

    /**
     * Builds from ready instances, bypassing the providers entirely.
     */
    public static IdpRepository newInstance(Retrofit retrofit, ErrorMessageParser errorMessageParser,
            b_2 dispatcherProvider) {
        return new IdpRepository(retrofit, errorMessageParser, dispatcherProvider);
    }

    @Override
    public IdpRepository get() {
        // Each call queries all three providers and constructs a new IdpRepository.
        return newInstance(retrofitProvider.get(), errorMessageParserProvider.get(), dispatcherProvider.get());
    }
}
