/*
 * Builds VehicleUpdateHistoryViewModel instances from a SoftwareUpdate20TMRepository,
 * ApplicationData and an IDsPreferenceModel. Each dependency has its own provider field, and get()
 * resolves them and passes the values to newInstance, which calls the view model constructor.
 * create wraps the three providers into a factory, and newInstance can be called directly with
 * resolved values.
 */
package com.melneren.oneapp.ui.garage.vehicleupdates20tm;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.repository.SoftwareUpdate20TMRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleUpdateHistoryViewModelFactory implements Factory<VehicleUpdateHistoryViewModel> {
  private final Provider<SoftwareUpdate20TMRepository> repositoryProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<IDsPreferenceModel> preferenceModelProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get().
   */
  public VehicleUpdateHistoryViewModelFactory(
      Provider<SoftwareUpdate20TMRepository> repositoryProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.preferenceModelProvider = preferenceModelProvider;
  }

  @Override
  public VehicleUpdateHistoryViewModel get() {
    // Providers are resolved in constructor order (repository, then application data, then
    // preferences), and a new view model is returned on every call.
    return newInstance(repositoryProvider.get(), applicationDataProvider.get(), preferenceModelProvider.get());
  }

  public static VehicleUpdateHistoryViewModelFactory create(
      Provider<SoftwareUpdate20TMRepository> repositoryProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider) {
    return new VehicleUpdateHistoryViewModelFactory(repositoryProvider, applicationDataProvider, preferenceModelProvider);
  }

  public static VehicleUpdateHistoryViewModel newInstance(SoftwareUpdate20TMRepository repository,
      ApplicationData applicationData, IDsPreferenceModel preferenceModel) {
    return new VehicleUpdateHistoryViewModel(repository, applicationData, preferenceModel);
  }
}
