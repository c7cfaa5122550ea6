/*
 * Dagger factory that builds ParkingDashboardAPIManager from the CY17Plus service client, the IDs
 * preference model and the callback provider. The constructor only stores the providers. get()
 * resolves all three on every call and passes them to newInstance, which constructs a new manager.
 * create is the static way to wrap a set of providers in a factory.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingDashboardAPIManager_Factory implements Factory<ParkingDashboardAPIManager> {
  private final Provider<CY17PlusServiceAPI> clientProvider;

  private final Provider<IDsPreferenceModel> iDsPreferenceModelProvider;

  private final Provider<CallbackProvider> callbackProvider;

  /**
   * No provider is read here, so the factory can be built before any of its dependencies exist.
   */
  public ParkingDashboardAPIManager_Factory(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<IDsPreferenceModel> iDsPreferenceModelProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.clientProvider = clientProvider;
    this.iDsPreferenceModelProvider = iDsPreferenceModelProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public ParkingDashboardAPIManager get() {
    // The values are resolved in the order client, preference model, callback provider, matching
    // the manager constructor. Each call yields a separate manager.
    return newInstance(clientProvider.get(), iDsPreferenceModelProvider.get(), callbackProvider.get());
  }

  public static ParkingDashboardAPIManager_Factory create(
      Provider<CY17PlusServiceAPI> clientProvider,
      Provider<IDsPreferenceModel> iDsPreferenceModelProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new ParkingDashboardAPIManager_Factory(clientProvider, iDsPreferenceModelProvider, callbackProvider);
  }

  /**
   * Direct construction path used by get(), and by callers that already hold the three
   * dependencies.
   */
  public static ParkingDashboardAPIManager newInstance(CY17PlusServiceAPI client,
      IDsPreferenceModel iDsPreferenceModel, CallbackProvider callbackProvider) {
    return new ParkingDashboardAPIManager(client, iDsPreferenceModel, callbackProvider);
  }
}
