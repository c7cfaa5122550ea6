/*
 * Builds VehicleSubscriptionAlertViewModel objects from ApplicationData and a
 * SubscriptionAPIManager. get() resolves both providers at call time, ApplicationData first, and
 * passes them to newInstance, so each call produces a new view model. create() and the constructor
 * only store the providers.
 */
package com.melneren.oneapp.ui.dataconsent;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import javax.inject.Provider;

public final class VehicleSubscriptionAlertViewModel_Factory implements dagger.internal.Factory<VehicleSubscriptionAlertViewModel> {
    private final Provider<ApplicationData> applicationDataProvider;

    private final Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider;

    public VehicleSubscriptionAlertViewModel_Factory(Provider<ApplicationData> applicationDataProvider, Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider) {
        this.applicationDataProvider = applicationDataProvider;
        this.subscriptionAPIManagerProvider = subscriptionAPIManagerProvider;
    }

    @Override
    public VehicleSubscriptionAlertViewModel get() {
        // If the ApplicationData provider throws, the subscription manager is never requested.
        return newInstance(applicationDataProvider.get(), subscriptionAPIManagerProvider.get());
    }

    public static VehicleSubscriptionAlertViewModel_Factory create(Provider<ApplicationData> applicationDataProvider, Provider<SubscriptionAPIManager> subscriptionAPIManagerProvider) {
        return new VehicleSubscriptionAlertViewModel_Factory(applicationDataProvider, subscriptionAPIManagerProvider);
    }

    /**
     * Constructs the view model directly from already-resolved dependencies, bypassing the
     * providers.
     */
    public static VehicleSubscriptionAlertViewModel newInstance(ApplicationData applicationData, SubscriptionAPIManager subscriptionAPIManager) {
        return new VehicleSubscriptionAlertViewModel(applicationData, subscriptionAPIManager);
    }
}
