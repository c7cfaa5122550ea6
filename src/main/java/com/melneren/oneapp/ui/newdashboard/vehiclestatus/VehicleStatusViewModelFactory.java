/*
 * Dagger factory for VehicleStatusViewModel that holds one Provider per constructor argument:
 * ApplicationData, LocalBroadcastManager, AnalyticsLogger and VehicleStatusRepository. get reads
 * all four Providers and hands the values to newInstance, which calls the constructor. create
 * builds a factory from the same four Providers. Whether values are shared between view models
 * depends on how each Provider is scoped.
 */
package com.melneren.oneapp.ui.newdashboard.vehiclestatus;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.repository.VehicleStatusRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VehicleStatusViewModelFactory implements Factory<VehicleStatusViewModel> {
  private final Provider<ApplicationData> dataProvider;

  private final Provider<LocalBroadcastManager> managerProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  private final Provider<VehicleStatusRepository> repositoryProvider;

  /**
   * Stores the Providers without reading them, so no dependency is created until get runs.
   */
  public VehicleStatusViewModelFactory(Provider<ApplicationData> dataProvider,
      Provider<LocalBroadcastManager> managerProvider,
      Provider<AnalyticsLogger> analyticsProvider,
      Provider<VehicleStatusRepository> repositoryProvider) {
    this.dataProvider = dataProvider;
    this.managerProvider = managerProvider;
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VehicleStatusViewModel get() {
    // The Providers are read in constructor order on every call, so each new view model gets fresh
    // lookups.
    return newInstance(dataProvider.get(), managerProvider.get(), analyticsProvider.get(), repositoryProvider.get());
  }

  public static VehicleStatusViewModelFactory create(Provider<ApplicationData> dataProvider,
      Provider<LocalBroadcastManager> managerProvider,
      Provider<AnalyticsLogger> analyticsProvider,
      Provider<VehicleStatusRepository> repositoryProvider) {
    return new VehicleStatusViewModelFactory(dataProvider, managerProvider, analyticsProvider, repositoryProvider);
  }

  public static VehicleStatusViewModel newInstance(ApplicationData applicationData,
      LocalBroadcastManager localBroadcastManager, AnalyticsLogger analyticsLogger,
      VehicleStatusRepository repository) {
    return new VehicleStatusViewModel(applicationData, localBroadcastManager, analyticsLogger, repository);
  }
}
