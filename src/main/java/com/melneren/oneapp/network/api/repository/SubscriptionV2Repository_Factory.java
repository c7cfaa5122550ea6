/*
 * Supplies SubscriptionV2Repository instances through Dagger's Factory interface from five stored
 * providers. Unlike CombinedDataConsentRepository_Factory, which takes DateFormatter2 last, this
 * factory puts the DateFormatter2 provider first in the constructor, create and newInstance.
 * Retrofit, the parser, the DispatcherProvider and the coroutine service API follow it. get
 * resolves all five and delegates to newInstance, so each call yields a new repository built from
 * whatever the providers return at that moment.
 */
package com.melneren.oneapp.network.api.repository;

import com.melneren.oneapp.network.ErrorMessageParser;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi;
import com.melneren.oneapp.util.DateFormatter2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.res.dispatchers.DispatcherProvider;

import retrofit2.Retrofit;

public final class SubscriptionV2Repository_Factory implements Factory<SubscriptionV2Repository> {
    /**
     * Supplies the first repository constructor argument, named dateUtil in newInstance.
     */
    private final Provider<DateFormatter2> dateUtilProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ErrorMessageParser> errorMessageParserProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider;

    public SubscriptionV2Repository_Factory(Provider<DateFormatter2> dateUtilProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider) {
        this.dateUtilProvider = dateUtilProvider;
        this.retrofitProvider = retrofitProvider;
        this.errorMessageParserProvider = errorMessageParserProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cY17PlusCoroutineServiceApiProvider = cY17PlusCoroutineServiceApiProvider;
    }

    /**
     * Only wraps the providers; nothing is resolved here, so a provider that fails surfaces later,
     * when get runs.
     */
    public static SubscriptionV2Repository_Factory create(
            Provider<DateFormatter2> dateUtilProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider) {
        return new SubscriptionV2Repository_Factory(dateUtilProvider, retrofitProvider, errorMessageParserProvider, dispatcherProvider, cY17PlusCoroutineServiceApiProvider);
    }

    public static SubscriptionV2Repository newInstance(DateFormatter2 dateUtil, Retrofit retrofit,
            ErrorMessageParser errorMessageParser, DispatcherProvider dispatcherProvider,
            CY17PlusCoroutineServiceApi cY17PlusCoroutineServiceApi) {
        return new SubscriptionV2Repository(dateUtil, retrofit, errorMessageParser, dispatcherProvider, cY17PlusCoroutineServiceApi);
    }

    @Override
    public SubscriptionV2Repository get() {
        // Provider calls run left to right, DateFormatter2 first. If one throws, the later
        // providers are not called and no repository is built.
        return newInstance(dateUtilProvider.get(), retrofitProvider.get(), errorMessageParserProvider.get(), dispatcherProvider.get(), cY17PlusCoroutineServiceApiProvider.get());
    }
}
