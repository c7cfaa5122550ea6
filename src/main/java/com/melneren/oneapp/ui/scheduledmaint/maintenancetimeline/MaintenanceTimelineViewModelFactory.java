/*
 * Creates MaintenanceTimelineViewModel instances for Dagger from three dependencies: a vehicle API
 * manager, an analytics logger and ApplicationData. create and the constructor only store the
 * three providers. get resolves each provider and passes the values to newInstance, which calls
 * the view model constructor with them in the same order. Since get asks the providers on every
 * call, each call returns a new view model. Whether the dependencies are shared depends on how
 * those providers are scoped.
 */
package com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;

public final class MaintenanceTimelineViewModelFactory implements
    dagger.internal.Factory<MaintenanceTimelineViewModel> {
  private final javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsProvider;

  private final javax.inject.Provider<ApplicationData> applicationDataProvider;

  public MaintenanceTimelineViewModelFactory(
      javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsProvider,
      javax.inject.Provider<ApplicationData> applicationDataProvider) {
    this.vehicleAPIManagerProvider = vehicleAPIManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.applicationDataProvider = applicationDataProvider;
  }

  @Override
  public MaintenanceTimelineViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: API
    // manager, then analytics, then application data.
    return newInstance(vehicleAPIManagerProvider.get(), analyticsProvider.get(), applicationDataProvider.get());
  }

  public static MaintenanceTimelineViewModelFactory create(
      javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsProvider,
      javax.inject.Provider<ApplicationData> applicationDataProvider) {
    return new MaintenanceTimelineViewModelFactory(vehicleAPIManagerProvider, analyticsProvider, applicationDataProvider);
  }

  public static MaintenanceTimelineViewModel newInstance(VehicleAPIManager vehicleAPIManager, AnalyticsLogger analytics, ApplicationData applicationData) {
    return new MaintenanceTimelineViewModel(vehicleAPIManager,analytics,applicationData);
  }
}
