/*
 * Builds AddRecordViewModel from four dependencies: the vehicle API manager, the VehicleInfo, a
 * DateFormatter2 and a ServiceHistoryItem. create and the constructor only store the providers.
 * get resolves all four, and newInstance passes them to the view model constructor in that same
 * order. Nothing is cached, so any failure in a provider, such as a null check in one of them,
 * shows up each time get is called.
 */
package com.melneren.oneapp.ui.service.add;

import com.melneren.oneapp.model.garage.ServiceHistoryItem;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.util.DateFormatter2;

public final class AddRecordViewModelFactory implements dagger.internal.Factory<AddRecordViewModel> {
  private final javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider;

  private final javax.inject.Provider<VehicleInfo> vehicleInfoProvider;

  private final javax.inject.Provider<DateFormatter2> utilProvider;

  private final javax.inject.Provider<ServiceHistoryItem> serviceHistoryItemProvider;

  public AddRecordViewModelFactory(javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      javax.inject.Provider<VehicleInfo> vehicleInfoProvider,
      javax.inject.Provider<DateFormatter2> utilProvider,
      javax.inject.Provider<ServiceHistoryItem> serviceHistoryItemProvider) {
    this.vehicleAPIManagerProvider = vehicleAPIManagerProvider;
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.utilProvider = utilProvider;
    this.serviceHistoryItemProvider = serviceHistoryItemProvider;
  }

  @Override
  public AddRecordViewModel get() {
    // Providers are queried left to right: API manager, vehicle info, formatter, history item.
    // Each call returns a fresh view model.
    return newInstance(vehicleAPIManagerProvider.get(), vehicleInfoProvider.get(), utilProvider.get(), serviceHistoryItemProvider.get());
  }

  public static AddRecordViewModelFactory create(javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      javax.inject.Provider<VehicleInfo> vehicleInfoProvider, javax.inject.Provider<DateFormatter2> utilProvider,
      javax.inject.Provider<ServiceHistoryItem> serviceHistoryItemProvider) {
    return new AddRecordViewModelFactory(vehicleAPIManagerProvider, vehicleInfoProvider, utilProvider, serviceHistoryItemProvider);
  }

  /**
   * Being static, this lets code that already holds the four values build the view model without
   * any providers.
   */
  public static AddRecordViewModel newInstance(VehicleAPIManager vehicleAPIManager, VehicleInfo vehicleInfo, DateFormatter2 util, ServiceHistoryItem serviceHistoryItem) {
    return new AddRecordViewModel(vehicleAPIManager, vehicleInfo, util, serviceHistoryItem);
  }
}
