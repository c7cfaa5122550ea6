/*
 * Dagger factory that builds FlexAPIManager from four providers: the FlexApi client, the IDs
 * preference model, the ApplicationData holder and the callback provider. The constructor only
 * stores them. get() resolves each provider on every call and passes the values, in constructor
 * order, to newInstance, which constructs a new manager. create is the static entry point that
 * wraps the four providers in a factory.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.flexapi.FlexApi;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexAPIManager_Factory implements Factory<FlexAPIManager> {
  private final Provider<FlexApi> flexApiClientProvider;

  private final Provider<IDsPreferenceModel> preferenceModelProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<CallbackProvider> callbackProvider;

  /**
   * No provider is read at construction, so creating the factory does not trigger building the
   * FlexApi client or any other dependency.
   */
  public FlexAPIManager_Factory(Provider<FlexApi> flexApiClientProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.flexApiClientProvider = flexApiClientProvider;
    this.preferenceModelProvider = preferenceModelProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public FlexAPIManager get() {
    // The four values are resolved in the order FlexApi client, preference model, application
    // data, callback provider. The factory holds no manager, so each call returns a separate
    // instance.
    return newInstance(flexApiClientProvider.get(), preferenceModelProvider.get(), applicationDataProvider.get(), callbackProvider.get());
  }

  public static FlexAPIManager_Factory create(Provider<FlexApi> flexApiClientProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new FlexAPIManager_Factory(flexApiClientProvider, preferenceModelProvider, applicationDataProvider, callbackProvider);
  }

  /**
   * Static construction path for callers that already hold all four dependencies.
   */
  public static FlexAPIManager newInstance(FlexApi flexApiClient,
      IDsPreferenceModel preferenceModel, ApplicationData applicationData,
      CallbackProvider callbackProvider) {
    return new FlexAPIManager(flexApiClient, preferenceModel, applicationData, callbackProvider);
  }
}
