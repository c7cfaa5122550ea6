/*
 * Dagger factory that creates DealerScheduleAPIManager from a CY17Plus service client, the
 * ApplicationData holder and the callback provider. It can reach the manager's package-private
 * constructor because both classes are in the same package. get() pulls all three providers on
 * every call and builds a new manager through newInstance. create wraps the providers in a new
 * factory.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealerScheduleAPIManager_Factory implements Factory<DealerScheduleAPIManager> {
  private final Provider<CY17PlusServiceAPI> clientProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<CallbackProvider> callbackProvider;

  public DealerScheduleAPIManager_Factory(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.clientProvider = clientProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public DealerScheduleAPIManager get() {
    // The dependencies are read in constructor order: client, then applicationData, then
    // callbackProvider. Each call builds a separate manager.
    return newInstance(clientProvider.get(), applicationDataProvider.get(), callbackProvider.get());
  }

  public static DealerScheduleAPIManager_Factory create(
      Provider<CY17PlusServiceAPI> clientProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new DealerScheduleAPIManager_Factory(clientProvider, applicationDataProvider, callbackProvider);
  }

  /**
   * Static construction path for callers that already hold the three dependencies, bypassing the
   * providers.
   */
  public static DealerScheduleAPIManager newInstance(CY17PlusServiceAPI client,
      ApplicationData applicationData, CallbackProvider callbackProvider) {
    return new DealerScheduleAPIManager(client, applicationData, callbackProvider);
  }
}
