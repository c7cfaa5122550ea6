/*
 * Builds the manage-subscription view model from four injected dependencies: subscription manager,
 * vehicle info, preferences and the bottom sheet's args. create stores the providers, and get
 * resolves all four at call time and passes them to newInstance. newInstance calls the view model
 * constructor with them in that same order.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ManagePaidSubscriptionViewModelFactory implements Factory<ManagePaidSubscriptionViewModel> {
    /**
     * Fields are declared alphabetically, while the constructor takes subscription manager,
     * vehicle info, preferences, then args.
     */
    private final Provider<ManagePaidSubscriptionBottomSheetDialogFragmentArgs> args;
    private final Provider<IDsPreferenceModel> preferenceModel;
    private final Provider<SubscriptionAPIManager> subscriptionManager;
    private final Provider<VehicleInfo> vehicleInfo;

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ManagePaidSubscriptionViewModel get() {
        // Each call resolves every provider again and returns a new view model; whether the
        // dependencies are shared depends on how the providers are scoped.
        return newInstance(this.subscriptionManager.get(), this.vehicleInfo.get(), this.preferenceModel.get(), this.args.get());
    }

    public ManagePaidSubscriptionViewModelFactory(Provider<SubscriptionAPIManager> subscriptionManagerProvider, Provider<VehicleInfo> vehicleInfoProvider, Provider<IDsPreferenceModel> preferenceModelProvider, Provider<ManagePaidSubscriptionBottomSheetDialogFragmentArgs> argsProvider) {
        this.subscriptionManager = subscriptionManagerProvider;
        this.vehicleInfo = vehicleInfoProvider;
        this.preferenceModel = preferenceModelProvider;
        this.args = argsProvider;
    }

    /**
     * Stores the providers without resolving them, so no dependency is created until get runs.
     */
    public static ManagePaidSubscriptionViewModelFactory create(Provider<SubscriptionAPIManager> subscriptionManagerProvider, Provider<VehicleInfo> vehicleInfoProvider, Provider<IDsPreferenceModel> preferenceModelProvider, Provider<ManagePaidSubscriptionBottomSheetDialogFragmentArgs> argsProvider) {
        return new ManagePaidSubscriptionViewModelFactory(subscriptionManagerProvider, vehicleInfoProvider, preferenceModelProvider, argsProvider);
    }

    public static ManagePaidSubscriptionViewModel newInstance(SubscriptionAPIManager subscriptionAPIManager, VehicleInfo vehicleInfo, IDsPreferenceModel iDsPreferenceModel, ManagePaidSubscriptionBottomSheetDialogFragmentArgs managePaidSubscriptionBottomSheetDialogFragmentArgs) {
        // No null checks; arguments go to the constructor unchanged.
        return new ManagePaidSubscriptionViewModel(subscriptionAPIManager, vehicleInfo, iDsPreferenceModel, managePaidSubscriptionBottomSheetDialogFragmentArgs);
    }
}
