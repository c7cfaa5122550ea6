/*
 * Dagger factory that turns four stored Providers into a VehicleSoftwareViewModel: the constructor
 * or create keeps the Providers unresolved, get resolves them, and newInstance calls the view
 * model constructor. newInstance can also be called on its own with ready-made dependencies, which
 * skips the Providers.
 */
package com.melneren.oneapp.ui.garage.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.repository.SoftwareUpdate20TMRepository;
import com.melneren.oneapp.util.DateFormatter2;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a VehicleSoftwareViewModel from the four Provider fields. Nothing is cached, so every get()
 * call returns a new view model.
 */
public final class VehicleSoftwareViewModelFactory implements Factory<VehicleSoftwareViewModel> {
  private final Provider<ApplicationData> applicationDataProvider;

  /**
   * Supplies the DateFormatter2 that becomes the second constructor argument, called util in
   * newInstance.
   */
  private final Provider<DateFormatter2> utilProvider;

  private final Provider<SoftwareUpdate20TMRepository> repositoryProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public VehicleSoftwareViewModelFactory(
      Provider<ApplicationData> applicationDataProvider,
      Provider<DateFormatter2> utilProvider,
      Provider<SoftwareUpdate20TMRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    // Only the references are stored, so building the factory calls no Provider until get() runs.
    this.applicationDataProvider = applicationDataProvider;
    this.utilProvider = utilProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VehicleSoftwareViewModel get() {
    // Each Provider is read at call time. The results are passed in the order newInstance declares its
    // parameters.
    return newInstance(
        applicationDataProvider.get(),
        utilProvider.get(),
        repositoryProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Behaves the same as the public constructor and adds no checks. A null Provider is accepted
   * here and only fails when get() dereferences it.
   */
  public static VehicleSoftwareViewModelFactory create(
      Provider<ApplicationData> applicationDataProvider,
      Provider<DateFormatter2> utilProvider,
      Provider<SoftwareUpdate20TMRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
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
    // Arguments are forwarded unchanged and in order. All four parameter types differ, so a
    // mismatch with the constructor's order is a compile error.
    return new VehicleSoftwareViewModel(applicationData, util, repository, dcmAnalytics);
  }
}
