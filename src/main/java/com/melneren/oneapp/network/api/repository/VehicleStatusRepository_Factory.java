/*
 * Supplies VehicleStatusRepository instances through Dagger's Factory interface from six stored
 * providers. The constructor and create keep only the provider references. get resolves each one
 * in declaration order and hands the six values to newInstance, which passes them by position to
 * the repository constructor. Each get call therefore builds a separate repository, and those
 * repositories share dependencies only if the providers themselves return shared objects.
 */
package com.melneren.oneapp.network.api.repository;

import com.melneren.oneapp.app.IsCy17;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.ErrorMessageParser;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusCoroutineServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.res.dispatchers.DispatcherProvider;

import retrofit2.Retrofit;

/**
 * Builds a VehicleStatusRepository from six providers. It is the only factory here that also takes
 * an IsCy17 value. IsCy17 and the preference model sit between the DispatcherProvider value and the coroutine
 * service API.
 */
public final class VehicleStatusRepository_Factory implements Factory<VehicleStatusRepository> {
    private final Provider<Retrofit> retrofitProvider;

    private final Provider<ErrorMessageParser> errorMessageParserProvider;

    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Yields the IsCy17 value handed to the repository as its fourth argument; the factory never
     * inspects it.
     */
    private final Provider<IsCy17> isCy17Provider;

    /**
     * Supplies an IDsPreferenceModel, under a field named preferenceModelProvider rather than
     * after the type as in CombinedDataConsentRepository_Factory.
     */
    private final Provider<IDsPreferenceModel> preferenceModelProvider;

    private final Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider;

    public VehicleStatusRepository_Factory(Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider, Provider<IsCy17> isCy17Provider,
            Provider<IDsPreferenceModel> preferenceModelProvider,
            Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider) {
        this.retrofitProvider = retrofitProvider;
        this.errorMessageParserProvider = errorMessageParserProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.isCy17Provider = isCy17Provider;
        this.preferenceModelProvider = preferenceModelProvider;
        this.cY17PlusCoroutineServiceApiProvider = cY17PlusCoroutineServiceApiProvider;
    }

    public static VehicleStatusRepository_Factory create(Provider<Retrofit> retrofitProvider,
            Provider<ErrorMessageParser> errorMessageParserProvider,
            Provider<DispatcherProvider> dispatcherProvider, Provider<IsCy17> isCy17Provider,
            Provider<IDsPreferenceModel> preferenceModelProvider,
            Provider<CY17PlusCoroutineServiceApi> cY17PlusCoroutineServiceApiProvider) {
        return new VehicleStatusRepository_Factory(retrofitProvider, errorMessageParserProvider, dispatcherProvider, isCy17Provider, preferenceModelProvider, cY17PlusCoroutineServiceApiProvider);
    }

    /**
     * Static path for callers that already hold resolved values. All six parameter types differ,
     * so a misordered call fails to compile instead of routing IsCy17 or the preference model to
     * the wrong slot.
     */
    public static VehicleStatusRepository newInstance(Retrofit retrofit,
            ErrorMessageParser errorMessageParser, DispatcherProvider dispatcherProvider,
            IsCy17 isCy17, IDsPreferenceModel preferenceModel,
            CY17PlusCoroutineServiceApi cY17PlusCoroutineServiceApi) {
        return new VehicleStatusRepository(retrofit, errorMessageParser, dispatcherProvider, isCy17, preferenceModel, cY17PlusCoroutineServiceApi);
    }

    @Override
    public VehicleStatusRepository get() {
        // Six provider calls run left to right before construction. A throw from any of them, for
        // example while resolving IsCy17, leaves the later providers uncalled.
        return newInstance(retrofitProvider.get(), errorMessageParserProvider.get(), dispatcherProvider.get(), isCy17Provider.get(), preferenceModelProvider.get(), cY17PlusCoroutineServiceApiProvider.get());
    }
}
