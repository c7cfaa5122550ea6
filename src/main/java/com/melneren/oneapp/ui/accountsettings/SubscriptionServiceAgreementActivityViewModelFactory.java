package com.melneren.oneapp.ui.accountsettings;

import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import d.c.c_2;
import e.a.a_2;

/**
 * Holds only the provider, so no VehicleAPIManager is obtained until get() runs.
 */
public final class SubscriptionServiceAgreementActivityViewModelFactory implements c_2<SubscriptionServiceAgreementActivityViewModel> {

    private final a_2<VehicleAPIManager> vehicleAPIManagerProvider;

    public SubscriptionServiceAgreementActivityViewModelFactory(a_2<VehicleAPIManager> vehicleAPIManagerProvider) {
        this.vehicleAPIManagerProvider = vehicleAPIManagerProvider;
    }

    @Override
    public SubscriptionServiceAgreementActivityViewModel get() {
        // Every call asks the provider again and returns a fresh view model. No instance is kept.
        return newInstance(vehicleAPIManagerProvider.get());
    }

    public static SubscriptionServiceAgreementActivityViewModelFactory create(a_2<VehicleAPIManager> vehicleAPIManagerProvider) {
        return new SubscriptionServiceAgreementActivityViewModelFactory(vehicleAPIManagerProvider);
    }

    /**
     * Takes a ready VehicleAPIManager and skips the provider.
     */
    public static SubscriptionServiceAgreementActivityViewModel newInstance(VehicleAPIManager vehicleAPIManager) {
        return new SubscriptionServiceAgreementActivityViewModel(vehicleAPIManager);
    }
}
