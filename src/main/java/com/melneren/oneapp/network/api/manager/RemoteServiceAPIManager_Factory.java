/*
 * Supplies RemoteServiceAPIManager instances for dagger by holding one Provider for each of the
 * manager's eight constructor arguments. get() asks every provider for a value and hands them, in
 * constructor order, to newInstance. newInstance calls the package-private constructor, which this
 * class can reach because it shares the manager's package. The static create method builds the
 * factory from the same eight providers in the same order, so wiring code and get() follow one
 * path.
 */
package com.melneren.oneapp.network.api.manager;

import android.location.Geocoder;

import com.melneren.oneapp.app.IsCy17;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.network.api.cy17.CY17ServiceAPI;
import com.melneren.oneapp.network.api.cy17plus.CY17PlusServiceAPI;
import com.melneren.oneapp.network.callback.CallbackProvider;
import com.melneren.oneapp.util.AddressResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is a Provider rather than a value, so nothing is resolved when the factory is built.
 */
public final class RemoteServiceAPIManager_Factory implements Factory<RemoteServiceAPIManager> {
  private final Provider<CY17ServiceAPI> cy17ClientProvider;

  private final Provider<CY17PlusServiceAPI> cy17PlusClientProvider;

  private final Provider<IsCy17> isCy17Provider;

  private final Provider<IDsPreferenceModel> preferenceModelProvider;

  private final Provider<AddressResolver> addressUtilProvider;

  private final Provider<Geocoder> geocoderProvider;

  private final Provider<LanguagePreferenceModel> languagePreferenceModelProvider;

  private final Provider<CallbackProvider> callbackProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public RemoteServiceAPIManager_Factory(Provider<CY17ServiceAPI> cy17ClientProvider,
      Provider<CY17PlusServiceAPI> cy17PlusClientProvider, Provider<IsCy17> isCy17Provider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<AddressResolver> addressUtilProvider, Provider<Geocoder> geocoderProvider,
      Provider<LanguagePreferenceModel> languagePreferenceModelProvider,
      Provider<CallbackProvider> callbackProvider) {
    this.cy17ClientProvider = cy17ClientProvider;
    this.cy17PlusClientProvider = cy17PlusClientProvider;
    this.isCy17Provider = isCy17Provider;
    this.preferenceModelProvider = preferenceModelProvider;
    this.addressUtilProvider = addressUtilProvider;
    this.geocoderProvider = geocoderProvider;
    this.languagePreferenceModelProvider = languagePreferenceModelProvider;
    this.callbackProvider = callbackProvider;
  }

  /**
   * Equivalent to calling the constructor; the providers must be given in the same order the
   * constructor lists them.
   */
  public static RemoteServiceAPIManager_Factory create(
      Provider<CY17ServiceAPI> cy17ClientProvider,
      Provider<CY17PlusServiceAPI> cy17PlusClientProvider, Provider<IsCy17> isCy17Provider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<AddressResolver> addressUtilProvider, Provider<Geocoder> geocoderProvider,
      Provider<LanguagePreferenceModel> languagePreferenceModelProvider,
      Provider<CallbackProvider> callbackProvider) {
    return new RemoteServiceAPIManager_Factory(cy17ClientProvider, cy17PlusClientProvider,
        isCy17Provider, preferenceModelProvider, addressUtilProvider, geocoderProvider,
        languagePreferenceModelProvider, callbackProvider);
  }

  /**
   * Passes its arguments straight to the manager constructor, in the same order. It adds no
   * checks, so any null reaches the manager as given.
   */
  public static RemoteServiceAPIManager newInstance(CY17ServiceAPI cy17Client,
      CY17PlusServiceAPI cy17PlusClient, IsCy17 isCy17, IDsPreferenceModel preferenceModel,
      AddressResolver addressUtil, Geocoder geocoder,
      LanguagePreferenceModel languagePreferenceModel, CallbackProvider callbackProvider) {
    return new RemoteServiceAPIManager(cy17Client, cy17PlusClient, isCy17, preferenceModel, addressUtil, geocoder, languagePreferenceModel, callbackProvider);
  }

  @Override
  public RemoteServiceAPIManager get() {
    // Draws a value from each provider on every call. Whether two managers share a client,
    // geocoder or preference model therefore depends on how those providers are scoped, not on
    // this factory.
    return newInstance(cy17ClientProvider.get(), cy17PlusClientProvider.get(),
        isCy17Provider.get(), preferenceModelProvider.get(), addressUtilProvider.get(),
        geocoderProvider.get(), languagePreferenceModelProvider.get(), callbackProvider.get());
  }
}
