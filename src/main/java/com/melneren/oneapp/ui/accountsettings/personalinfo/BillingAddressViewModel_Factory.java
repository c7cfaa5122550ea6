/*
 * Creates BillingAddressViewModel objects whose only dependency is an AccountAPIManager. get()
 * fetches the manager from its provider on every call and passes it to newInstance, so each call
 * returns a new view model. create() only wraps the provider.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo;

import com.melneren.oneapp.network.api.manager.AccountAPIManager;

import javax.inject.Provider;

public final class BillingAddressViewModel_Factory implements dagger.internal.Factory<BillingAddressViewModel> {
    private final Provider<AccountAPIManager> accountAPIManagerProvider;

    public BillingAddressViewModel_Factory(Provider<AccountAPIManager> accountAPIManagerProvider) {
        this.accountAPIManagerProvider = accountAPIManagerProvider;
    }

    @Override
    public BillingAddressViewModel get() {
        return newInstance(accountAPIManagerProvider.get());
    }

    public static BillingAddressViewModel_Factory create(Provider<AccountAPIManager> accountAPIManagerProvider) {
        return new BillingAddressViewModel_Factory(accountAPIManagerProvider);
    }

    /**
     * Builds the view model from a manager the caller already holds, skipping the provider.
     */
    public static BillingAddressViewModel newInstance(AccountAPIManager accountAPIManager) {
        return new BillingAddressViewModel(accountAPIManager);
    }
}
