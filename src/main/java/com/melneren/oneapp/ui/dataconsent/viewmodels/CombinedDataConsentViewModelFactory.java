/*
 * Dagger factory that builds a CombinedDataConsentViewModel from seven dependencies. The
 * constructor, or the static create, keeps one Provider per dependency. Each get call asks every
 * provider for a value and passes the results to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready objects, bypassing the providers
 * entirely.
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

public final class CombinedDataConsentViewModelFactory implements Factory<CombinedDataConsentViewModel> {
  private final Provider<IDsPreferenceModel> dsPreferenceModelProvider;

  /**
   * Despite its name, this provider supplies the LogoutHelper, which goes in as the second view
   * model argument.
   */
  private final Provider<LogoutHelper> appConfigProvider;

  private final Provider<CombinedDataConsentRepository> repositoryProvider;

  /**
   * Supplies the DispatcherProvider, which is passed as the fourth view model argument.
   */
  private final Provider<DispatcherProvider> trackerProvider;

  private final Provider<DateFormatter2> helperProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<LCFSAPIManager> apiManagerProvider;

  public CombinedDataConsentViewModelFactory(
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

  public static CombinedDataConsentViewModelFactory create(
      Provider<IDsPreferenceModel> dsPreferenceModelProvider,
      Provider<LogoutHelper> appConfigProvider,
      Provider<CombinedDataConsentRepository> repositoryProvider,
      Provider<DispatcherProvider> trackerProvider,
      Provider<DateFormatter2> helperProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<LCFSAPIManager> apiManagerProvider) {
    // Does the same as the constructor. Each parameter has a distinct Provider type, so passing
    // them in the wrong order fails to compile instead of miswiring a dependency.
    return new CombinedDataConsentViewModelFactory(dsPreferenceModelProvider, appConfigProvider, repositoryProvider, trackerProvider, helperProvider, applicationDataProvider, apiManagerProvider);
  }

  public static CombinedDataConsentViewModel newInstance(IDsPreferenceModel dsPreferenceModel,
      LogoutHelper appConfig, CombinedDataConsentRepository repository,
      DispatcherProvider tracker, DateFormatter2 helper, ApplicationData applicationData,
      LCFSAPIManager apiManager) {
    // Arguments go to the view model constructor in the same order as the parameters. If the view
    // model's constructor signature changes, this call and get must change with it.
    return new CombinedDataConsentViewModel(dsPreferenceModel, appConfig, repository, tracker, helper, applicationData, apiManager);
  }

  @Override
  public CombinedDataConsentViewModel get() {
    // The providers are read in constructor order on every call, so each get builds a new view
    // model. Whether the dependencies inside it are shared depends on how each provider is bound.
    return newInstance(dsPreferenceModelProvider.get(), appConfigProvider.get(), repositoryProvider.get(), trackerProvider.get(), helperProvider.get(), applicationDataProvider.get(), apiManagerProvider.get());
  }
}
