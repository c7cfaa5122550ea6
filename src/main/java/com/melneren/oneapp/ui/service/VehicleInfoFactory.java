/*
 * Supplies VehicleInfo by asking ServiceVehicleProvider's companion for the vehicle held in
 * ApplicationData. get resolves the ApplicationData provider on each call and passes the result to
 * provideVehicleInfo.
 */
package com.melneren.oneapp.ui.service;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.internal.Preconditions;

public final class VehicleInfoFactory implements dagger.internal.Factory<VehicleInfo> {
  private final javax.inject.Provider<ApplicationData> applicationDataProvider;

  public VehicleInfoFactory(javax.inject.Provider<ApplicationData> applicationDataProvider) {
    this.applicationDataProvider = applicationDataProvider;
  }

  @Override
  public VehicleInfo get() {
    return provideVehicleInfo(applicationDataProvider.get());
  }

  public static VehicleInfoFactory create(javax.inject.Provider<ApplicationData> applicationDataProvider) {
    return new VehicleInfoFactory(applicationDataProvider);
  }

  public static VehicleInfo provideVehicleInfo(ApplicationData application) {
    // A null result throws a NullPointerException with this message, so null never reaches code
    // that injects VehicleInfo.
    return Preconditions.checkNotNull(ServiceVehicleProvider.Companion.vehicleOf(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
