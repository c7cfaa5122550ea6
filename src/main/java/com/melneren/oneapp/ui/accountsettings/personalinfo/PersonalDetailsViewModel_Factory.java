/*
 * Produces PersonalDetailsViewModel instances from three providers: an AccountAPIManager, an
 * IDsPreferenceModel and ApplicationData. get() resolves all three at call time, in that order,
 * and passes them to newInstance, so every call returns a new view model built from the providers'
 * current values. create() and the constructor only store the providers and resolve nothing.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;

import javax.inject.Provider;

public final class PersonalDetailsViewModel_Factory implements dagger.internal.Factory<PersonalDetailsViewModel> {
    private final Provider<AccountAPIManager> accountAPIManagerProvider;

    private final Provider<IDsPreferenceModel> preferenceModelProvider;

    private final Provider<ApplicationData> applicationDataProvider;

    public PersonalDetailsViewModel_Factory(Provider<AccountAPIManager> accountAPIManagerProvider,
                                            Provider<IDsPreferenceModel> preferenceModelProvider,
                                            Provider<ApplicationData> applicationDataProvider) {
        this.accountAPIManagerProvider = accountAPIManagerProvider;
        this.preferenceModelProvider = preferenceModelProvider;
        this.applicationDataProvider = applicationDataProvider;
    }

    @Override
    public PersonalDetailsViewModel get() {
        // A provider that throws aborts the call before the view model is constructed, and the
        // providers after it are not queried.
        return newInstance(accountAPIManagerProvider.get(), preferenceModelProvider.get(), applicationDataProvider.get());
    }

    public static PersonalDetailsViewModel_Factory create(Provider<AccountAPIManager> accountAPIManagerProvider,
                                                          Provider<IDsPreferenceModel> preferenceModelProvider,
                                                          Provider<ApplicationData> applicationDataProvider) {
        return new PersonalDetailsViewModel_Factory(accountAPIManagerProvider, preferenceModelProvider, applicationDataProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build the view model without any
     * providers.
     */
    public static PersonalDetailsViewModel newInstance(AccountAPIManager accountManagerApi,
                                                       IDsPreferenceModel preferenceModel,
                                                       ApplicationData applicationData) {
        return new PersonalDetailsViewModel(accountManagerApi, preferenceModel, applicationData);
    }
}
