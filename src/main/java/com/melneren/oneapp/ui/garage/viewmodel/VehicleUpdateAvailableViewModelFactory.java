package com.melneren.oneapp.ui.garage.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.repository.SoftwareUpdate20TMRepository;
import d.c.c_2;
import e.a.a_2;

/**
 * Builds a VehicleUpdateAvailableViewModel from three a_2 fields. Unlike the software factory, it
 * takes no DateFormatter2.
 */
public final class VehicleUpdateAvailableViewModelFactory
    implements c_2<VehicleUpdateAvailableViewModel> {
  private final a_2<ApplicationData> applicationDataProvider;

  private final a_2<SoftwareUpdate20TMRepository> repositoryProvider;

  private final a_2<AnalyticsLogger> analyticsProvider;

  public VehicleUpdateAvailableViewModelFactory(
      a_2<ApplicationData> applicationDataProvider,
      a_2<SoftwareUpdate20TMRepository> repositoryProvider,
      a_2<AnalyticsLogger> analyticsProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VehicleUpdateAvailableViewModel get() {
    // All three a_2 fields are read on every call. Each call therefore returns a separate view
    // model built from what those sources hand out at that moment.
    return newInstance(
        applicationDataProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * This is only a static alias for the constructor. It does no checks and keeps no state of its
   * own.
   */
  public static VehicleUpdateAvailableViewModelFactory create(
      a_2<ApplicationData> applicationDataProvider,
      a_2<SoftwareUpdate20TMRepository> repositoryProvider,
      a_2<AnalyticsLogger> analyticsProvider) {
    return new VehicleUpdateAvailableViewModelFactory(
        applicationDataProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Proxies to {@link VehicleUpdateAvailableViewModel#VehicleUpdateAvailableViewModel}
   */
  public static VehicleUpdateAvailableViewModel newInstance(
      ApplicationData applicationData,
      SoftwareUpdate20TMRepository repository,
      AnalyticsLogger dcmAnalytics) {
    return new VehicleUpdateAvailableViewModel(applicationData, repository, dcmAnalytics);
  }
}
