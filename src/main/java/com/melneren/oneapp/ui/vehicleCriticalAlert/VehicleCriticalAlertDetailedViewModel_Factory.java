package com.melneren.oneapp.ui.vehicleCriticalAlert;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;

public final class VehicleCriticalAlertDetailedViewModel_Factory implements d.c.c_2<VehicleCriticalAlertDetailedViewModel> {
  private final e.a.a_2<ApplicationData> applicationDataProvider;

  private final e.a.a_2<VehicleAPIManager> vehicleAPIManagerProvider;

  private final e.a.a_2<SingletonPreferenceModel> singletonPreferenceModelProvider;

  private final e.a.a_2<IDsPreferenceModel> idsPreferenceModelProvider;

  private final e.a.a_2<AnalyticsLogger> analyticsTrackerProvider;

  public VehicleCriticalAlertDetailedViewModel_Factory(
      e.a.a_2<ApplicationData> applicationDataProvider,
      e.a.a_2<VehicleAPIManager> vehicleAPIManagerProvider,
      e.a.a_2<SingletonPreferenceModel> singletonPreferenceModelProvider,
      e.a.a_2<IDsPreferenceModel> idsPreferenceModelProvider,
      e.a.a_2<AnalyticsLogger> analyticsTrackerProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.vehicleAPIManagerProvider = vehicleAPIManagerProvider;
    this.singletonPreferenceModelProvider = singletonPreferenceModelProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public VehicleCriticalAlertDetailedViewModel get() {
    return newInstance(applicationDataProvider.get(), vehicleAPIManagerProvider.get(), singletonPreferenceModelProvider.get(), idsPreferenceModelProvider.get(), analyticsTrackerProvider.get());
  }

  public static VehicleCriticalAlertDetailedViewModel_Factory create(
      e.a.a_2<ApplicationData> applicationDataProvider,
      e.a.a_2<VehicleAPIManager> vehicleAPIManagerProvider,
      e.a.a_2<SingletonPreferenceModel> singletonPreferenceModelProvider,
      e.a.a_2<IDsPreferenceModel> idsPreferenceModelProvider,
      e.a.a_2<AnalyticsLogger> analyticsTrackerProvider) {
    return new VehicleCriticalAlertDetailedViewModel_Factory(applicationDataProvider, vehicleAPIManagerProvider, singletonPreferenceModelProvider, idsPreferenceModelProvider, analyticsTrackerProvider);
  }

  public static VehicleCriticalAlertDetailedViewModel newInstance(ApplicationData applicationData,
      VehicleAPIManager vehicleAPIManager, SingletonPreferenceModel singletonPreferenceModel,
      IDsPreferenceModel idsPreferenceModel, AnalyticsLogger analyticsTracker) {
    return new VehicleCriticalAlertDetailedViewModel(applicationData, vehicleAPIManager, singletonPreferenceModel, idsPreferenceModel, analyticsTracker);
  }
}
