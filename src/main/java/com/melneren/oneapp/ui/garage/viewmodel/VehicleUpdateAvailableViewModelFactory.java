package com.melneren.oneapp.ui.garage.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.repository.SoftwareUpdate20TMRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a VehicleUpdateAvailableViewModel from three Provider fields. Unlike the software factory, it
 * takes no DateFormatter2.
 */
public final class VehicleUpdateAvailableViewModelFactory
    implements Factory<VehicleUpdateAvailableViewModel> {
  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<SoftwareUpdate20TMRepository> repositoryProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public VehicleUpdateAvailableViewModelFactory(
      Provider<ApplicationData> applicationDataProvider,
      Provider<SoftwareUpdate20TMRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VehicleUpdateAvailableViewModel get() {
    // All three Provider fields are read on every call. Each call therefore returns a separate view
    // model built from what those sources hand out at that moment.
    return newInstance(
        applicationDataProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * This is only a static alias for the constructor. It does no checks and keeps no state of its
   * own.
   */
  public static VehicleUpdateAvailableViewModelFactory create(
      Provider<ApplicationData> applicationDataProvider,
      Provider<SoftwareUpdate20TMRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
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
