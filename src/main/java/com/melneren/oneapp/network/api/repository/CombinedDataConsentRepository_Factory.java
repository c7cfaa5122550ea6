/*
 * Supplies CombinedDataConsentRepository instances through Dagger's Factory interface from six
 * stored providers. create and the constructor only keep the provider references, with no null
 * checks, so nothing is resolved until get runs. get pulls one value from each provider and passes
 * them to newInstance, which is also the entry point for code that already holds the six values.
 * Each get call constructs a separate repository.
 */
package com.melneren.oneapp.network.api.repository;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.ErrorMessageParser;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi;
import com.melneren.oneapp.util.DateFormatter2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.res.dispatchers.DispatcherProvider;

import retrofit2.Retrofit;

public final class CombinedDataConsentRepository_Factory implements Factory<CombinedDataConsentRepository> {
    private final Provider<IDsPreferenceModel> iDsPreferenceModelProvider;

    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ErrorMessageParser> errorMessageParserProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    private final Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider;

    /**
     * Supplies the DateFormatter2 passed as the repository's last constructor argument, under the
     * parameter name dateUtil.
     */
    private final Provider<DateFormatter2> dateUtilProvider;

    public CombinedDataConsentRepository_Factory(Provider<IDsPreferenceModel> iDsPreferenceModelProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider,
            Provider<DateFormatter2> dateUtilProvider) {
        this.iDsPreferenceModelProvider = iDsPreferenceModelProvider;
        this.retrofitProvider = retrofitProvider;
        this.errorMessageParserProvider = errorMessageParserProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.cY17PlusCoroutineServiceApiProvider = cY17PlusCoroutineServiceApiProvider;
        this.dateUtilProvider = dateUtilProvider;
    }

    public static CombinedDataConsentRepository_Factory create(
            Provider<IDsPreferenceModel> iDsPreferenceModelProvider,
            Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider,
            Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider,
            Provider<DateFormatter2> dateUtilProvider) {
        return new CombinedDataConsentRepository_Factory(iDsPreferenceModelProvider, retrofitProvider, errorMessageParserProvider, dispatcherProvider, cY17PlusCoroutineServiceApiProvider, dateUtilProvider);
    }

    /**
     * The six parameters all have distinct types, so passing them in a different order than the
     * repository constructor expects fails to compile rather than wiring in a wrong dependency.
     */
    public static CombinedDataConsentRepository newInstance(
            IDsPreferenceModel iDsPreferenceModel, Retrofit retrofit,
            ErrorMessageParser errorMessageParser, DispatcherProvider dispatcherProvider,
            CY17PlusCoroutineServiceApi cY17PlusCoroutineServiceApi, DateFormatter2 dateUtil) {
        return new CombinedDataConsentRepository(iDsPreferenceModel, retrofit, errorMessageParser, dispatcherProvider, cY17PlusCoroutineServiceApi, dateUtil);
    }

    @Override
    public CombinedDataConsentRepository get() {
        // Resolves the providers left to right, in the order the fields are declared, starting
        // with the preference model. An exception from any provider's get stops the call before
        // the later providers are asked and before construction.
        return newInstance(iDsPreferenceModelProvider.get(), retrofitProvider.get(), errorMessageParserProvider.get(), dispatcherProvider.get(), cY17PlusCoroutineServiceApiProvider.get(), dateUtilProvider.get());
    }
}
