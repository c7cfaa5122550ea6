/*
 * Builds the cancel-subscription view model for this CY17-plus path from seven dependencies
 * supplied by injected providers. create wraps the providers in a factory, and get resolves every
 * provider at call time and passes the results to newInstance. newInstance does the construction,
 * so code that already holds the dependencies can skip the providers.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.mapper.RefundMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelPaidSubscriptionForCY17PlusViewModelFactory implements Factory<CancelPaidSubscriptionForCY17PlusViewModel> {
    /**
     * Fields are listed alphabetically, which differs from the constructor's parameter order; each
     * field is paired with its parameter by name, not by position.
     */
    private final Provider<AnalyticsLogger> analytics;
    private final Provider<CancelPaidSubscriptionForCY17PlusFragmentArgs> args;
    private final Provider<ApplicationData> applicationData;
    /**
     * Named helper, but it supplies the RefundMapper that becomes the view model's third
     * constructor argument.
     */
    private final Provider<RefundMapper> helper;
    private final Provider<IDsPreferenceModel> preferenceModel;
    private final Provider<SubscriptionAPIManager> subscriptionManager;
    private final Provider<VehicleInfo> vehicleInfo;

    @Override // dagger.internal.Factory, javax.inject.Provider
    public CancelPaidSubscriptionForCY17PlusViewModel get() {
        // Each call asks all seven providers again and builds a new view model; whether the
        // dependencies themselves are shared depends on how each provider is scoped. The argument
        // order must match newInstance: vehicle info, args, mapper, subscription manager,
        // preferences, application data, analytics.
        return newInstance(this.vehicleInfo.get(), this.args.get(), this.helper.get(), this.subscriptionManager.get(), this.preferenceModel.get(), this.applicationData.get(), this.analytics.get());
    }

    public CancelPaidSubscriptionForCY17PlusViewModelFactory(Provider<VehicleInfo> vehicleInfoProvider, Provider<CancelPaidSubscriptionForCY17PlusFragmentArgs> argsProvider, Provider<RefundMapper> helperProvider, Provider<SubscriptionAPIManager> subscriptionManagerProvider, Provider<IDsPreferenceModel> preferenceModelProvider, Provider<ApplicationData> applicationDataProvider, Provider<AnalyticsLogger> analyticsProvider) {
        this.vehicleInfo = vehicleInfoProvider;
        this.args = argsProvider;
        this.helper = helperProvider;
        this.subscriptionManager = subscriptionManagerProvider;
        this.preferenceModel = preferenceModelProvider;
        this.applicationData = applicationDataProvider;
        this.analytics = analyticsProvider;
    }

    /**
     * Static entry point used in place of the constructor; it stores the providers without
     * resolving any, so nothing is built until get runs.
     */
    public static CancelPaidSubscriptionForCY17PlusViewModelFactory create(Provider<VehicleInfo> vehicleInfoProvider, Provider<CancelPaidSubscriptionForCY17PlusFragmentArgs> argsProvider, Provider<RefundMapper> helperProvider, Provider<SubscriptionAPIManager> subscriptionManagerProvider, Provider<IDsPreferenceModel> preferenceModelProvider, Provider<ApplicationData> applicationDataProvider, Provider<AnalyticsLogger> analyticsProvider) {
        return new CancelPaidSubscriptionForCY17PlusViewModelFactory(vehicleInfoProvider, argsProvider, helperProvider, subscriptionManagerProvider, preferenceModelProvider, applicationDataProvider, analyticsProvider);
    }

    /**
     * Direct construction with no null checks; every argument is passed through unchanged.
     */
    public static CancelPaidSubscriptionForCY17PlusViewModel newInstance(VehicleInfo vehicleInfo, CancelPaidSubscriptionForCY17PlusFragmentArgs cancelPaidSubscriptionForCY17PlusFragmentArgs, RefundMapper refundMapper, SubscriptionAPIManager subscriptionAPIManager, IDsPreferenceModel iDsPreferenceModel, ApplicationData applicationData, AnalyticsLogger analyticsLogger) {
        return new CancelPaidSubscriptionForCY17PlusViewModel(vehicleInfo, cancelPaidSubscriptionForCY17PlusFragmentArgs, refundMapper, subscriptionAPIManager, iDsPreferenceModel, applicationData, analyticsLogger);
    }
}
