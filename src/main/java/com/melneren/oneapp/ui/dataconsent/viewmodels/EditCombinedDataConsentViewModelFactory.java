/*
 * Dagger factory for EditCombinedDataConsentViewModel. It takes the same seven dependency types,
 * in the same order, as the combined data consent factory beside it. Providers are stored at
 * construction, either directly or through create. On every get, each provider is read once and
 * the values go through newInstance into the view model constructor. Callers that already hold the
 * objects can use newInstance without any providers.
 */
package com.melneren.oneapp.ui.dataconsent.viewmodels;

import com.melneren.oneapp.account.LogoutHelper;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.LCFSAPIManager;
import com.melneren.oneapp.network.api.repository.CombinedDataConsentRepository;
import com.melneren.oneapp.util.DateFormatter2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.res.dispatchers.DispatcherProvider;

public final class EditCombinedDataConsentViewModelFactory implements Factory<EditCombinedDataConsentViewModel> {
  private final Provider<IDsPreferenceModel> dsPreferenceModelProvider;

  /**
   * Holds the LogoutHelper, even though the field is named appConfigProvider; it supplies the
   * second constructor argument.
   */
  private final Provider<LogoutHelper> appConfigProvider;

  private final Provider<CombinedDataConsentRepository> repositoryProvider;

  /**
   * Holds the DispatcherProvider under the name trackerProvider; it supplies the fourth
   * constructor argument.
   */
  private final Provider<DispatcherProvider> trackerProvider;

  private final Provider<DateFormatter2> helperProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<LCFSAPIManager> apiManagerProvider;

  public EditCombinedDataConsentViewModelFactory(
      Provider<IDsPreferenceModel> dsPreferenceModelProvider,
      Provider<LogoutHelper> appConfigProvider,
      Provider<CombinedDataConsentRepository> repositoryProvider,
      Provider<DispatcherProvider> trackerProvider,
      Provider<DateFormatter2> helperProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<LCFSAPIManager> apiManagerProvider) {
    this.dsPreferenceModelProvider = dsPreferenceModelProvider;
    this.appConfigProvider = appConfigProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.helperProvider = helperProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static EditCombinedDataConsentViewModelFactory create(
      Provider<IDsPreferenceModel> dsPreferenceModelProvider,
      Provider<LogoutHelper> appConfigProvider,
      Provider<CombinedDataConsentRepository> repositoryProvider,
      Provider<DispatcherProvider> trackerProvider,
      Provider<DateFormatter2> helperProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<LCFSAPIManager> apiManagerProvider) {
    // Only forwards to the constructor. The providers' distinct generic types let the compiler
    // reject a swapped argument.
    return new EditCombinedDataConsentViewModelFactory(dsPreferenceModelProvider, appConfigProvider, repositoryProvider, trackerProvider, helperProvider, applicationDataProvider, apiManagerProvider);
  }

  public static EditCombinedDataConsentViewModel newInstance(
      IDsPreferenceModel dsPreferenceModel, LogoutHelper appConfig,
      CombinedDataConsentRepository repository, DispatcherProvider tracker,
      DateFormatter2 helper, ApplicationData applicationData, LCFSAPIManager apiManager) {
    return new EditCombinedDataConsentViewModel(dsPreferenceModel, appConfig, repository, tracker, helper, applicationData, apiManager);
  }

  @Override
  public EditCombinedDataConsentViewModel get() {
    // A fresh view model comes back on every call, because newInstance always runs the
    // constructor.
    return newInstance(dsPreferenceModelProvider.get(), appConfigProvider.get(), repositoryProvider.get(), trackerProvider.get(), helperProvider.get(), applicationDataProvider.get(), apiManagerProvider.get());
  }
}
