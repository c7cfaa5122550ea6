/*
 * Builds SubmitFeedbackViewModel from five providers: vehicle info, the help-and-feedback API
 * manager, a language manager, an IDs preference model and a build version provider. The
 * constructor and create only store the providers. Each get call asks every provider in turn and
 * hands the values to newInstance, so every request yields a new view model.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback;

import com.melneren.oneapp.app.BuildVersionProvider;
import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.HelpAndFeedbackAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SubmitFeedbackViewModelFactory implements Factory<SubmitFeedbackViewModel> {
  private final Provider<VehicleInfo> vehicleInfoProvider;

  private final Provider<HelpAndFeedbackAPIManager> apiManagerProvider;

  /**
   * Despite its name, this supplies the LanguageManager, which is the view model's third
   * constructor argument.
   */
  private final Provider<LanguageManager> resourceProvider;

  private final Provider<IDsPreferenceModel> preferenceProvider;

  /**
   * A Dagger Provider that yields a BuildVersionProvider. The field name describes the wrapped
   * type, not the Provider wrapper itself.
   */
  private final Provider<BuildVersionProvider> buildVersionProvider;

  public SubmitFeedbackViewModelFactory(Provider<VehicleInfo> vehicleInfoProvider,
      Provider<HelpAndFeedbackAPIManager> apiManagerProvider,
      Provider<LanguageManager> resourceProvider, Provider<IDsPreferenceModel> preferenceProvider,
      Provider<BuildVersionProvider> buildVersionProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.resourceProvider = resourceProvider;
    this.preferenceProvider = preferenceProvider;
    this.buildVersionProvider = buildVersionProvider;
  }

  public static SubmitFeedbackViewModelFactory create(Provider<VehicleInfo> vehicleInfoProvider,
      Provider<HelpAndFeedbackAPIManager> apiManagerProvider,
      Provider<LanguageManager> resourceProvider, Provider<IDsPreferenceModel> preferenceProvider,
      Provider<BuildVersionProvider> buildVersionProvider) {
    return new SubmitFeedbackViewModelFactory(vehicleInfoProvider, apiManagerProvider, resourceProvider, preferenceProvider, buildVersionProvider);
  }

  /**
   * Parameter order must match the SubmitFeedbackViewModel constructor: vehicle, API manager,
   * language manager, preferences, build version.
   */
  public static SubmitFeedbackViewModel newInstance(VehicleInfo vehicleInfo,
      HelpAndFeedbackAPIManager apiManager, LanguageManager resource,
      IDsPreferenceModel preference, BuildVersionProvider buildVersionProvider) {
    return new SubmitFeedbackViewModel(vehicleInfo, apiManager, resource, preference, buildVersionProvider);
  }

  @Override
  public SubmitFeedbackViewModel get() {
    // Java evaluates the arguments left to right, so each provider's get runs in declaration
    // order, and any side effect of one happens before the next is asked.
    return newInstance(vehicleInfoProvider.get(), apiManagerProvider.get(), resourceProvider.get(), preferenceProvider.get(), buildVersionProvider.get());
  }
}
