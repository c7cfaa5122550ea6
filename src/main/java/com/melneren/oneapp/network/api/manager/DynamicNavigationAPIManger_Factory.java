/*
 * Dagger factory that builds DynamicNavigationAPIManger from the CY17Plus service client, the IDs
 * preference model and the callback provider. The constructor just stores the three providers.
 * get() resolves all of them on every call and passes them to newInstance, which constructs a new
 * manager. create is the static way to wrap a set of providers in a factory.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicNavigationAPIManger_Factory implements Factory<DynamicNavigationAPIManger> {
  private final Provider<CY17PlusServiceAPI> clientProvider;

  private final Provider<IDsPreferenceModel> iDsPreferenceModelProvider;

  private final Provider<CallbackProvider> callbackProvider;

  /**
   * Storing the providers instead of their values delays resolution until get() is called.
   */
  public DynamicNavigationAPIManger_Factory(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<IDsPreferenceModel> iDsPreferenceModelProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.clientProvider = clientProvider;
    this.iDsPreferenceModelProvider = iDsPreferenceModelProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public DynamicNavigationAPIManger get() {
    // The arguments are resolved in the order client, preference model, callback provider, which
    // matches the manager constructor. No instance is kept between calls.
    return newInstance(clientProvider.get(), iDsPreferenceModelProvider.get(), callbackProvider.get());
  }

  public static DynamicNavigationAPIManger_Factory create(
      Provider<CY17PlusServiceAPI> clientProvider,
      Provider<IDsPreferenceModel> iDsPreferenceModelProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new DynamicNavigationAPIManger_Factory(clientProvider, iDsPreferenceModelProvider, callbackProvider);
  }

  /**
   * Used both by get() and by callers that already have the dependencies and want to skip
   * providers.
   */
  public static DynamicNavigationAPIManger newInstance(CY17PlusServiceAPI client,
      IDsPreferenceModel iDsPreferenceModel, CallbackProvider callbackProvider) {
    return new DynamicNavigationAPIManger(client, iDsPreferenceModel, callbackProvider);
  }
}
