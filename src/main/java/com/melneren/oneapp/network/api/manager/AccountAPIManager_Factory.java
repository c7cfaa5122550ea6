/*
 * Creates AccountAPIManager objects for dependency injection from six providers, one for each
 * constructor argument. create and the constructor only store the providers. get() resolves all
 * six when called, in constructor order, and passes them to newInstance, which builds a new
 * AccountAPIManager on every call. newInstance is public and static, so code outside the package
 * can build the manager from ready values though its constructor is package-private.
 */
package com.melneren.oneapp.network.api.manager;

import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;
import com.melneren.oneapp.network.api.CorrelationIdProvider;
import com.melneren.oneapp.network.api.IDPAPI;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAPIManager_Factory implements Factory<AccountAPIManager> {
  private final Provider<CY17PlusServiceAPI> clientProvider;

  private final Provider<IDsPreferenceModel> preferenceModelProvider;

  /**
   * Despite its name this is a Provider that yields CorrelationIdProvider instances, not a
   * CorrelationIdProvider itself.
   */
  private final Provider<CorrelationIdProvider> correlationIdProvider;

  private final Provider<IDPAPI> idpapiProvider;

  /**
   * Supplies the CallbackProvider that the manager uses to adapt every caller callback before
   * sending a request.
   */
  private final Provider<CallbackProvider> callbackProvider;

  private final Provider<SingletonPreferenceModel> singletonPreferenceModelProvider;

  public AccountAPIManager_Factory(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<CorrelationIdProvider> correlationIdProvider,
      Provider<IDPAPI> idpapiProvider, Provider<CallbackProvider> callbackProvider,
      Provider<SingletonPreferenceModel> singletonPreferenceModelProvider) {
    this.clientProvider = clientProvider;
    this.preferenceModelProvider = preferenceModelProvider;
    this.correlationIdProvider = correlationIdProvider;
    this.idpapiProvider = idpapiProvider;
    this.callbackProvider = callbackProvider;
    this.singletonPreferenceModelProvider = singletonPreferenceModelProvider;
  }

  public static AccountAPIManager_Factory create(Provider<CY17PlusServiceAPI> clientProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<CorrelationIdProvider> correlationIdProvider,
      Provider<IDPAPI> idpapiProvider, Provider<CallbackProvider> callbackProvider,
      Provider<SingletonPreferenceModel> singletonPreferenceModelProvider) {
    return new AccountAPIManager_Factory(clientProvider, preferenceModelProvider, correlationIdProvider, idpapiProvider, callbackProvider, singletonPreferenceModelProvider);
  }

  public static AccountAPIManager newInstance(CY17PlusServiceAPI client,
      IDsPreferenceModel preferenceModel, CorrelationIdProvider correlationIdProvider,
      IDPAPI idpapi, CallbackProvider callbackProvider,
      SingletonPreferenceModel singletonPreferenceModel) {
    return new AccountAPIManager(client, preferenceModel, correlationIdProvider, idpapi, callbackProvider, singletonPreferenceModel);
  }

  @Override
  public AccountAPIManager get() {
    // Every provider is asked again on each get(), so whether two managers share collaborators
    // depends on how those providers are scoped.
    return newInstance(clientProvider.get(), preferenceModelProvider.get(), correlationIdProvider.get(), idpapiProvider.get(), callbackProvider.get(), singletonPreferenceModelProvider.get());
  }
}
