/*
 * Builds AAMaintenanceTimelineViewmodel instances for Dagger from providers of a vehicle manager,
 * a telemetry manager, application data and an analytics logger. The providers are stored at
 * construction or by create and resolved only when get() runs. get() passes the four values
 * through newInstance into the view model constructor, so every get() call returns a distinct view
 * model.
 */
package com.melneren.oneapp.androidauto.maintenancetimeline;

import com.melneren.oneapp.analytics.AutoAnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AAMaintenanceTimelineViewmodelFactory implements Factory<AAMaintenanceTimelineViewmodel> {
  /**
   * Unlike the other factories here, this one depends on a vehicle manager rather than a dealer
   * schedule manager.
   */
  private final Provider<VehicleAPIManager> vehicleApiManagerProvider;

  private final Provider<TelemetryAPIManager> telemetryApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AutoAnalyticsLogger> analyticsProvider;

  public AAMaintenanceTimelineViewmodelFactory(
      Provider<VehicleAPIManager> vehicleApiManagerProvider,
      Provider<TelemetryAPIManager> telemetryApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    this.vehicleApiManagerProvider = vehicleApiManagerProvider;
    this.telemetryApiManagerProvider = telemetryApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AAMaintenanceTimelineViewmodel get() {
    // One value per provider per call, taken in newInstance parameter order.
    return newInstance(vehicleApiManagerProvider.get(), telemetryApiManagerProvider.get(), applicationDataProvider.get(), analyticsProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved yet.
   */
  public static AAMaintenanceTimelineViewmodelFactory create(
      Provider<VehicleAPIManager> vehicleApiManagerProvider,
      Provider<TelemetryAPIManager> telemetryApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    return new AAMaintenanceTimelineViewmodelFactory(vehicleApiManagerProvider, telemetryApiManagerProvider, applicationDataProvider, analyticsProvider);
  }

  /**
   * Lets callers build the view model directly from resolved dependencies.
   */
  public static AAMaintenanceTimelineViewmodel newInstance(VehicleAPIManager vehicleAPIManager,
      TelemetryAPIManager telemetryAPIManager, ApplicationData applicationData,
      AutoAnalyticsLogger analytics) {
    return new AAMaintenanceTimelineViewmodel(vehicleAPIManager, telemetryAPIManager, applicationData, analytics);
  }
}
