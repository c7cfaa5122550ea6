/*
 * Produces SubscriptionServiceAgreementActivityViewModel instances that depend only on a
 * VehicleAPIManager. The provider is stored at construction, either directly or via create, and
 * each get() call reads it anew and builds a fresh view model through newInstance, so nothing is
 * cached between calls.
 */
package com.melneren.oneapp.ui.accountsettings;

import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubscriptionServiceAgreementActivityViewModelFactory implements Factory<SubscriptionServiceAgreementActivityViewModel> {

    private final Provider<VehicleAPIManager> vehicleAPIManagerProvider;

    public SubscriptionServiceAgreementActivityViewModelFactory(Provider<VehicleAPIManager> vehicleAPIManagerProvider) {
        this.vehicleAPIManagerProvider = vehicleAPIManagerProvider;
    }

    @Override
    public SubscriptionServiceAgreementActivityViewModel get() {
        return newInstance(vehicleAPIManagerProvider.get());
    }

    public static SubscriptionServiceAgreementActivityViewModelFactory create(Provider<VehicleAPIManager> vehicleAPIManagerProvider) {
        return new SubscriptionServiceAgreementActivityViewModelFactory(vehicleAPIManagerProvider);
    }

    /**
     * Takes a ready VehicleAPIManager, bypassing the provider.
     */
    public static SubscriptionServiceAgreementActivityViewModel newInstance(VehicleAPIManager vehicleAPIManager) {
        return new SubscriptionServiceAgreementActivityViewModel(vehicleAPIManager);
    }
}
