/*
 * Supplies CollisionAssistanceRepository instances through Dagger's Factory interface, holding one
 * Provider per constructor dependency and resolving them only on demand. create wraps the four
 * providers in a factory. get resolves each provider and hands the values to newInstance, which
 * calls the repository constructor with values already in hand. Every get call builds a new
 * repository; whether its dependencies are shared depends only on what each Provider returns.
 */
package com.melneren.oneapp.network.api.repository;

import com.melneren.oneapp.network.ErrorMessageParser;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.res.dispatchers.DispatcherProvider;

import retrofit2.Retrofit;

public final class CollisionAssistanceRepository_Factory implements Factory<CollisionAssistanceRepository> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ErrorMessageParser> errorMessageParserProvider;

    /**
     * This field is a Provider that yields a DispatcherProvider, named after that type, while the
     * newInstance parameter of the same name is the resolved value itself.
     */
    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider;

    public CollisionAssistanceRepository_Factory(Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider) {
        this.retrofitProvider = retrofitProvider;
        this.errorMessageParserProvider = errorMessageParserProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cY17PlusCoroutineServiceApiProvider = cY17PlusCoroutineServiceApiProvider;
    }

    public static CollisionAssistanceRepository_Factory create(
            Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider) {
        return new CollisionAssistanceRepository_Factory(retrofitProvider, errorMessageParserProvider, dispatcherProvider, cY17PlusCoroutineServiceApiProvider);
    }

    public static CollisionAssistanceRepository newInstance(Retrofit retrofit,
            ErrorMessageParser errorMessageParser, DispatcherProvider dispatcherProvider,
            CY17PlusCoroutineServiceApi cY17PlusCoroutineServiceApi) {
        return new CollisionAssistanceRepository(retrofit, errorMessageParser, dispatcherProvider, cY17PlusCoroutineServiceApi);
    }

    @Override
    public CollisionAssistanceRepository get() {
        // Java evaluates arguments left to right, so the providers are asked in declaration order:
        // Retrofit, parser, dispatcher, then service API. A provider that throws stops the call
        // before the repository constructor runs.
        return newInstance(retrofitProvider.get(), errorMessageParserProvider.get(), dispatcherProvider.get(), cY17PlusCoroutineServiceApiProvider.get());
    }
}
