/*
 * Builds ServiceListViewModel instances from four providers: vehicle info, a DateFormatter2, a
 * VehicleAPIManager and an IDsPreferenceModel. create wraps the providers in a new factory. get
 * pulls one value from each provider in constructor order and hands them to newInstance, which
 * calls the view model constructor directly.
 */
package com.melneren.oneapp.ui.service.list;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.util.DateFormatter2;

import dagger.internal.Factory;

public final class ServiceListViewModelFactory implements Factory<ServiceListViewModel> {
  private final javax.inject.Provider<VehicleInfo> vehicleInfoProvider;

  private final javax.inject.Provider<DateFormatter2> utilProvider;

  private final javax.inject.Provider<VehicleAPIManager> vehicleApiManagerProvider;

  private final javax.inject.Provider<IDsPreferenceModel> preferenceModelProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs; the third
   * parameter fills vehicleApiManagerProvider.
   */
  public ServiceListViewModelFactory(javax.inject.Provider<VehicleInfo> vehicleInfoProvider,
      javax.inject.Provider<DateFormatter2> utilProvider, javax.inject.Provider<VehicleAPIManager> vehicleApiManagerProvider2,
      javax.inject.Provider<IDsPreferenceModel> preferenceModelProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.utilProvider = utilProvider;
    this.vehicleApiManagerProvider = vehicleApiManagerProvider2;
    this.preferenceModelProvider = preferenceModelProvider;
  }

  public static ServiceListViewModelFactory create(javax.inject.Provider<VehicleInfo> vehicleInfoProvider,
      javax.inject.Provider<DateFormatter2> utilProvider, javax.inject.Provider<VehicleAPIManager> vehicleApiManagerProvider2,
      javax.inject.Provider<IDsPreferenceModel> preferenceModelProvider) {
    return new ServiceListViewModelFactory(vehicleInfoProvider, utilProvider, vehicleApiManagerProvider2, preferenceModelProvider);
  }

  /**
   * Constructs the view model from values that are already resolved, so a caller holding the
   * dependencies itself can skip the providers.
   */
  public static ServiceListViewModel newInstance(VehicleInfo vehicleInfo, DateFormatter2 util,
      VehicleAPIManager vehicleAPIManager, IDsPreferenceModel preferenceModel) {
    return new ServiceListViewModel(vehicleInfo, util, vehicleAPIManager, preferenceModel);
  }

  @Override
  public ServiceListViewModel get() {
    // Each call asks every provider again and always returns a new view model; whether the same
    // dependency objects come back depends on how those providers are scoped.
    return newInstance(vehicleInfoProvider.get(), utilProvider.get(), vehicleApiManagerProvider.get(), preferenceModelProvider.get());
  }
}
