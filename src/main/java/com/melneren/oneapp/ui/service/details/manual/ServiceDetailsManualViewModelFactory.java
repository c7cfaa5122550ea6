/*
 * Builds ServiceDetailsManualViewModel from four dependencies: a ServiceHistoryItem, the vehicle
 * API manager, the VehicleInfo and a DateFormatter2. create and the constructor only store the
 * providers. get resolves all four, and newInstance forwards them to the view model constructor in
 * the same order. Nothing is cached, so every get call asks each provider again and returns a new
 * view model.
 */
package com.melneren.oneapp.ui.service.details.manual;

import com.melneren.oneapp.model.garage.ServiceHistoryItem;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.VehicleAPIManager;
import com.melneren.oneapp.util.DateFormatter2;

public final class ServiceDetailsManualViewModelFactory implements
    dagger.internal.Factory<ServiceDetailsManualViewModel> {
  private final javax.inject.Provider<ServiceHistoryItem> serviceHistoryItemProvider;

  private final javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider;

  private final javax.inject.Provider<VehicleInfo> vehicleInfoProvider;

  private final javax.inject.Provider<DateFormatter2> utilProvider;

  public ServiceDetailsManualViewModelFactory(
      javax.inject.Provider<ServiceHistoryItem> serviceHistoryItemProvider,
      javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      javax.inject.Provider<VehicleInfo> vehicleInfoProvider,
      javax.inject.Provider<DateFormatter2> utilProvider) {
    this.serviceHistoryItemProvider = serviceHistoryItemProvider;
    this.vehicleAPIManagerProvider = vehicleAPIManagerProvider;
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public ServiceDetailsManualViewModel get() {
    // Arguments are evaluated left to right, so the history item is resolved first. An exception
    // thrown while producing it stops the call before the other providers are queried.
    return newInstance(serviceHistoryItemProvider.get(), vehicleAPIManagerProvider.get(), vehicleInfoProvider.get(), utilProvider.get());
  }

  public static ServiceDetailsManualViewModelFactory create(
      javax.inject.Provider<ServiceHistoryItem> serviceHistoryItemProvider,
      javax.inject.Provider<VehicleAPIManager> vehicleAPIManagerProvider,
      javax.inject.Provider<VehicleInfo> vehicleInfoProvider,
      javax.inject.Provider<DateFormatter2> utilProvider) {
    return new ServiceDetailsManualViewModelFactory(serviceHistoryItemProvider, vehicleAPIManagerProvider, vehicleInfoProvider, utilProvider);
  }

  /**
   * Being static, this lets callers that already hold all four values build the view model without
   * providers.
   */
  public static ServiceDetailsManualViewModel newInstance(ServiceHistoryItem serviceHistoryItem,
      VehicleAPIManager vehicleAPIManager, VehicleInfo vehicleInfo, DateFormatter2 util) {
    return new ServiceDetailsManualViewModel(serviceHistoryItem, vehicleAPIManager, vehicleInfo, util);
  }
}
