/*
 * Builds AppDetailsAPIManager objects for Dagger from four providers: a correlation id provider,
 * the IDs preference model, the insecure CY17Plus service client and the callback provider. The
 * constructor only stores the providers. Each get() call pulls a value from every provider and
 * passes them to newInstance, which calls the manager constructor, so the factory itself keeps no
 * manager between calls. create is the static entry point that wraps the four providers in a new
 * factory.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.CorrelationIdProvider;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusInsecureServiceApi;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDetailsAPIManager_Factory implements Factory<AppDetailsAPIManager> {
  private final Provider<CorrelationIdProvider> correlationIdProvider;

  private final Provider<IDsPreferenceModel> iDsPreferenceModelProvider;

  private final Provider<CY17PlusInsecureServiceApi> clientProvider;

  private final Provider<CallbackProvider> callbackProvider;

  /**
   * The providers are only stored here and are not read until get() is called, so building the
   * factory does not create any dependency.
   */
  public AppDetailsAPIManager_Factory(Provider<CorrelationIdProvider> correlationIdProvider,
      Provider<IDsPreferenceModel> iDsPreferenceModelProvider,
      Provider<CY17PlusInsecureServiceApi> clientProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.correlationIdProvider = correlationIdProvider;
    this.iDsPreferenceModelProvider = iDsPreferenceModelProvider;
    this.clientProvider = clientProvider;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public AppDetailsAPIManager get() {
    // Each provider is read in the same order as newInstance's parameters. Whether a provider
    // hands back a shared or a fresh dependency depends on how it is bound, not on this factory.
    return newInstance(correlationIdProvider.get(), iDsPreferenceModelProvider.get(), clientProvider.get(), callbackProvider.get());
  }

  public static AppDetailsAPIManager_Factory create(
      Provider<CorrelationIdProvider> correlationIdProvider,
      Provider<IDsPreferenceModel> iDsPreferenceModelProvider,
      Provider<CY17PlusInsecureServiceApi> clientProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new AppDetailsAPIManager_Factory(correlationIdProvider, iDsPreferenceModelProvider, clientProvider, callbackProvider);
  }

  /**
   * Static path that skips the providers entirely, for callers that already hold the four
   * dependencies.
   */
  public static AppDetailsAPIManager newInstance(CorrelationIdProvider correlationIdProvider,
      IDsPreferenceModel iDsPreferenceModel, CY17PlusInsecureServiceApi client,
      CallbackProvider callbackProvider) {
    return new AppDetailsAPIManager(correlationIdProvider, iDsPreferenceModel, client, callbackProvider);
  }
}
