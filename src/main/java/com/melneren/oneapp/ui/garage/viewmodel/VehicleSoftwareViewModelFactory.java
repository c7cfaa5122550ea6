package com.melneren.oneapp.ui.garage.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.repository.SoftwareUpdate20TMRepository;
import com.melneren.oneapp.util.DateFormatter2;
import d.c.c_2;
import e.a.a_2;

/**
 * Builds a VehicleSoftwareViewModel from the four a_2 fields. Nothing is cached, so every get()
 * call returns a new view model.
 */
public final class VehicleSoftwareViewModelFactory implements c_2<VehicleSoftwareViewModel> {
  private final a_2<ApplicationData> applicationDataProvider;

  /**
   * This field holds the DateFormatter2, whatever its name says. It is passed on as the second
   * constructor argument.
   */
  private final a_2<DateFormatter2> utilProvider;

  private final a_2<SoftwareUpdate20TMRepository> repositoryProvider;

  private final a_2<AnalyticsLogger> analyticsProvider;

  public VehicleSoftwareViewModelFactory(
      a_2<ApplicationData> applicationDataProvider,
      a_2<DateFormatter2> utilProvider,
      a_2<SoftwareUpdate20TMRepository> repositoryProvider,
      a_2<AnalyticsLogger> analyticsProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.utilProvider = utilProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VehicleSoftwareViewModel get() {
    // Each a_2 is read at call time. The results are passed in the order newInstance declares its
    // parameters.
    return newInstance(
        applicationDataProvider.get(),
        utilProvider.get(),
        repositoryProvider.get(),
        analyticsProvider.get());
  }

  public static VehicleSoftwareViewModelFactory create(
      a_2<ApplicationData> applicationDataProvider,
      a_2<DateFormatter2> utilProvider,
      a_2<SoftwareUpdate20TMRepository> repositoryProvider,
      a_2<AnalyticsLogger> analyticsProvider) {
    return new VehicleSoftwareViewModelFactory(
        applicationDataProvider, utilProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Proxies to {@link VehicleSoftwareViewModel#VehicleSoftwareViewModel}
   */
  public static VehicleSoftwareViewModel newInstance(
      ApplicationData applicationData,
      DateFormatter2 util,
      SoftwareUpdate20TMRepository repository,
      AnalyticsLogger dcmAnalytics) {
    return new VehicleSoftwareViewModel(applicationData, util, repository, dcmAnalytics);
  }
}
