/*
 * Dagger factory that builds VehicleAPIManager from five injected providers, one for each
 * constructor argument. The instance method get draws the current value from every provider and
 * passes them to newInstance. The static create and newInstance methods let the generated graph
 * build the factory or the manager directly.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.app.IsCy17;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.network.api.cy17.CY17ServiceAPI;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleAPIManager_Factory implements Factory<VehicleAPIManager> {
    private final Provider<CY17ServiceAPI> cy17ClientProvider;

    private final Provider<CY17PlusServiceAPI> cy17PlusClientProvider;

    private final Provider<IsCy17> isCy17Provider;

    private final Provider<LanguagePreferenceModel> languagePreferenceModelProvider;

    private final Provider<CallbackProvider> callbackProvider;

    public VehicleAPIManager_Factory(Provider<CY17ServiceAPI> cy17ClientProvider, Provider<CY17PlusServiceAPI> cy17PlusClientProvider, Provider<IsCy17> isCy17Provider, Provider<LanguagePreferenceModel> languagePreferenceModelProvider, Provider<CallbackProvider> callbackProvider) {
        this.cy17ClientProvider = cy17ClientProvider;
        this.cy17PlusClientProvider = cy17PlusClientProvider;
        this.isCy17Provider = isCy17Provider;
        this.languagePreferenceModelProvider = languagePreferenceModelProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public VehicleAPIManager get() {
        // Every call draws fresh values from the providers and builds a new manager. Whether the
        // dependencies are shared between managers depends on what each provider returns.
        return newInstance(this.cy17ClientProvider.get(), this.cy17PlusClientProvider.get(), this.isCy17Provider.get(), this.languagePreferenceModelProvider.get(), this.callbackProvider.get());
    }

    public static VehicleAPIManager_Factory create(Provider<CY17ServiceAPI> cy17ClientProvider, Provider<CY17PlusServiceAPI> cy17PlusClientProvider, Provider<IsCy17> isCy17Provider, Provider<LanguagePreferenceModel> languagePreferenceModelProvider, Provider<CallbackProvider> callbackProvider) {
        // Only stores the providers; nothing is resolved until get is called.
        return new VehicleAPIManager_Factory(cy17ClientProvider, cy17PlusClientProvider, isCy17Provider, languagePreferenceModelProvider, callbackProvider);
    }

    public static VehicleAPIManager newInstance(CY17ServiceAPI cy17Client, CY17PlusServiceAPI cY17PlusServiceAPI, IsCy17 isCy17, LanguagePreferenceModel languagePreferenceModel, CallbackProvider callbackProvider1) {
        // Skips the providers altogether. It can reach the package-private constructor only
        // because it sits in the same package.
        return new VehicleAPIManager(cy17Client, cY17PlusServiceAPI, isCy17, languagePreferenceModel, callbackProvider1);
    }
}
