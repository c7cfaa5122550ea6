/*
 * Builds VehicleSupportViewModel instances from six providers: the VehicleInfo, the vehicle and
 * telemetry API managers, ApplicationData, an AnalyticsLogger and a coroutine dispatcher. get()
 * resolves every provider at call time and passes the values to newInstance, so each call yields a
 * new view model wired with whatever the providers return at that moment. create() and the
 * constructor only store the providers, and nothing is resolved until get() runs.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VehicleSupportViewModelFactory implements
        dagger.internal.Factory<VehicleSupportViewModel> {
  /**
   * Resolved first in get(). If this provider goes through VehicleSupportVehicleInfoModule, a null
   * vehicle fails there before any other dependency is requested.
   */
  private final Provider<VehicleInfo> vehicleInfoProvider;

  private final Provider<VehicleAPIManager> vehicleAPIManagerProvider;

  private final Provider<TelemetryAPIManager> telemetryAPIManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public VehicleSupportViewModelFactory(
      Provider<VehicleInfo> vehicleInfoProvider,
      Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      Provider<TelemetryAPIManager> telemetryAPIManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsLogger> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.vehicleAPIManagerProvider = vehicleAPIManagerProvider;
    this.telemetryAPIManagerProvider = telemetryAPIManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public VehicleSupportViewModel get() {
    // Providers are queried left to right in constructor-parameter order. A provider that throws
    // stops the call before the view model exists, and the providers after it are never queried.
    return newInstance(vehicleInfoProvider.get(), vehicleAPIManagerProvider.get(), telemetryAPIManagerProvider.get(), applicationDataProvider.get(), analyticsProvider.get(), dispatcherProvider.get());
  }

  /**
   * Stores the providers only; calling it does not touch any dependency.
   */
  public static VehicleSupportViewModelFactory create(
      Provider<VehicleInfo> vehicleInfoProvider,
      Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      Provider<TelemetryAPIManager> telemetryAPIManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsLogger> analyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new VehicleSupportViewModelFactory(vehicleInfoProvider, vehicleAPIManagerProvider, telemetryAPIManagerProvider, applicationDataProvider, analyticsProvider, dispatcherProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, bypassing the providers
   * entirely.
   */
  public static VehicleSupportViewModel newInstance(
      VehicleInfo vehicleInfo,
      VehicleAPIManager vehicleAPIManager,
      TelemetryAPIManager telemetryAPIManager,
      ApplicationData applicationData,
      AnalyticsLogger analytics, CoroutineDispatcher dispatcher) {
    return new VehicleSupportViewModel(vehicleInfo, vehicleAPIManager, telemetryAPIManager, applicationData, analytics, dispatcher);
  }
}
