/*
 * Builds EcoHistoryRepository objects from an EConnectAPIManager provider and an ApplicationData
 * provider. get resolves both providers and passes the values to newInstance, which calls the
 * repository constructor; create only wraps the providers in a new factory.
 */
package com.melneren.oneapp.ui.solarpower;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.EConnectAPIManager;

import dagger.internal.Factory;

public final class SolarPowerViewModelFactory implements Factory<EcoHistoryRepository> {
  private final javax.inject.Provider<EConnectAPIManager> eConnectApiManagerProvider;

  private final javax.inject.Provider<ApplicationData> applicationDataProvider;

  public SolarPowerViewModelFactory(javax.inject.Provider<EConnectAPIManager> eConnectApiManagerProvider,
      javax.inject.Provider<ApplicationData> applicationDataProvider) {
    this.eConnectApiManagerProvider = eConnectApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
  }

  public static SolarPowerViewModelFactory create(
      javax.inject.Provider<EConnectAPIManager> eConnectApiManagerProvider,
      javax.inject.Provider<ApplicationData> applicationDataProvider) {
    return new SolarPowerViewModelFactory(eConnectApiManagerProvider, applicationDataProvider);
  }

  public static EcoHistoryRepository newInstance(EConnectAPIManager eConnectApiManager,
      ApplicationData applicationData) {
    return new EcoHistoryRepository(eConnectApiManager, applicationData);
  }

  @Override
  public EcoHistoryRepository get() {
    // Providers are queried on every call, API manager first, so each get returns a new
    // repository.
    return newInstance(eConnectApiManagerProvider.get(), applicationDataProvider.get());
  }
}
