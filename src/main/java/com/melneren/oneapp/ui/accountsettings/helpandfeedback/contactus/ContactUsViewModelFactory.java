/*
 * Creates ContactUsViewModel from providers of vehicle info, the help-and-feedback API manager and
 * a language manager. Each get call asks every provider for a value, so each request builds a new
 * view model. The static newInstance builds one directly from values already obtained.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus;

import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.HelpAndFeedbackAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactUsViewModelFactory implements Factory<ContactUsViewModel> {
  private final Provider<VehicleInfo> vehicleInfoProvider;

  private final Provider<HelpAndFeedbackAPIManager> apiManagerProvider;

  /**
   * Named resourceProvider, yet it supplies the LanguageManager, which is passed third to the view
   * model.
   */
  private final Provider<LanguageManager> resourceProvider;

  public ContactUsViewModelFactory(Provider<VehicleInfo> vehicleInfoProvider,
      Provider<HelpAndFeedbackAPIManager> apiManagerProvider,
      Provider<LanguageManager> resourceProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  public static ContactUsViewModelFactory create(Provider<VehicleInfo> vehicleInfoProvider,
      Provider<HelpAndFeedbackAPIManager> apiManagerProvider,
      Provider<LanguageManager> resourceProvider) {
    return new ContactUsViewModelFactory(vehicleInfoProvider, apiManagerProvider, resourceProvider);
  }

  /**
   * Unlike AppFaqViewModel, this constructor takes the API manager before the language manager, so
   * the argument order here must follow ContactUsViewModel.
   */
  public static ContactUsViewModel newInstance(VehicleInfo vehicleInfo,
      HelpAndFeedbackAPIManager apiManager, LanguageManager resource) {
    return new ContactUsViewModel(vehicleInfo, apiManager, resource);
  }

  @Override
  public ContactUsViewModel get() {
    return newInstance(vehicleInfoProvider.get(), apiManagerProvider.get(), resourceProvider.get());
  }
}
