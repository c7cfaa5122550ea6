/*
 * Builds VehicleCriticalAlertDetailedViewModel objects for the dagger graph from five providers,
 * one per constructor argument. The constructor or create stores the providers without calling
 * them. Each get call then asks every provider for a value and passes the values to newInstance,
 * so each call builds a new view model and the providers decide whether their values are shared.
 * newInstance can also be called directly with ready-made dependencies.
 */
package com.melneren.oneapp.ui.vehicleCriticalAlert;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;

public final class VehicleCriticalAlertDetailedViewModel_Factory implements dagger.internal.Factory<VehicleCriticalAlertDetailedViewModel> {
  /**
   * Providers are kept instead of their values, so the lookups happen when get runs, not when the
   * factory is built.
   */
  private final javax.inject.Provider<ApplicationData> applicationDataProvider;

  private final javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider;

  private final javax.inject.Provider<SingletonPreferenceModel> singletonPreferenceModelProvider;

  private final javax.inject.Provider<IDsPreferenceModel> idsPreferenceModelProvider;

  private final javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider;

  public VehicleCriticalAlertDetailedViewModel_Factory(
      javax.inject.Provider<ApplicationData> applicationDataProvider,
      javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      javax.inject.Provider<SingletonPreferenceModel> singletonPreferenceModelProvider,
      javax.inject.Provider<IDsPreferenceModel> idsPreferenceModelProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.vehicleAPIManagerProvider = vehicleAPIManagerProvider;
    this.singletonPreferenceModelProvider = singletonPreferenceModelProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Resolves the providers in constructor-argument order: application data, vehicle API manager,
   * singleton preferences, ID preferences, then analytics logger.
   */
  @Override
  public VehicleCriticalAlertDetailedViewModel get() {
    return newInstance(applicationDataProvider.get(), vehicleAPIManagerProvider.get(), singletonPreferenceModelProvider.get(), idsPreferenceModelProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static VehicleCriticalAlertDetailedViewModel_Factory create(
      javax.inject.Provider<ApplicationData> applicationDataProvider,
      javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      javax.inject.Provider<SingletonPreferenceModel> singletonPreferenceModelProvider,
      javax.inject.Provider<IDsPreferenceModel> idsPreferenceModelProvider,
      javax.inject.Provider<AnalyticsLogger> analyticsTrackerProvider) {
    return new VehicleCriticalAlertDetailedViewModel_Factory(applicationDataProvider, vehicleAPIManagerProvider, singletonPreferenceModelProvider, idsPreferenceModelProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the view model constructor with no checks, so null arguments reach the constructor
   * unchanged.
   */
  public static VehicleCriticalAlertDetailedViewModel newInstance(ApplicationData applicationData,
      VehicleAPIManager vehicleAPIManager, SingletonPreferenceModel singletonPreferenceModel,
      IDsPreferenceModel idsPreferenceModel, AnalyticsLogger analyticsTracker) {
    return new VehicleCriticalAlertDetailedViewModel(applicationData, vehicleAPIManager, singletonPreferenceModel, idsPreferenceModel, analyticsTracker);
  }
}
