/*
 * Builds AppFaqViewModel from four providers: vehicle info, a language manager, the
 * help-and-feedback API manager and a FAQ item mapper. The constructor and create only store the
 * providers. Each get call asks every provider for a value and hands the values to newInstance, so
 * each request yields a new view model. newInstance can also be called directly with ready values,
 * skipping the providers.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq;

import com.melneren.oneapp.injection.LanguageManager;
import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.manager.HelpAndFeedbackAPIManager;
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq.helper.FaqItemMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppFaqViewModelFactory implements Factory<AppFaqViewModel> {
  private final Provider<VehicleInfo> vehicleInfoProvider;

  /**
   * Named resourceProvider, but it supplies the LanguageManager that is passed as the view model's
   * second argument.
   */
  private final Provider<LanguageManager> resourceProvider;

  private final Provider<HelpAndFeedbackAPIManager> apiManagerProvider;

  private final Provider<FaqItemMapper> helperProvider;

  public AppFaqViewModelFactory(Provider<VehicleInfo> vehicleInfoProvider,
      Provider<LanguageManager> resourceProvider,
      Provider<HelpAndFeedbackAPIManager> apiManagerProvider,
      Provider<FaqItemMapper> helperProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.resourceProvider = resourceProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.helperProvider = helperProvider;
  }

  public static AppFaqViewModelFactory create(Provider<VehicleInfo> vehicleInfoProvider,
      Provider<LanguageManager> resourceProvider,
      Provider<HelpAndFeedbackAPIManager> apiManagerProvider,
      Provider<FaqItemMapper> helperProvider) {
    return new AppFaqViewModelFactory(vehicleInfoProvider, resourceProvider, apiManagerProvider, helperProvider);
  }

  /**
   * Arguments go to AppFaqViewModel in the order vehicle, language manager, API manager, mapper.
   * The types all differ, so a mismatch fails to compile, but this order must follow the
   * constructor if it changes.
   */
  public static AppFaqViewModel newInstance(VehicleInfo vehicleInfo, LanguageManager resource,
      HelpAndFeedbackAPIManager apiManager, FaqItemMapper helper) {
    return new AppFaqViewModel(vehicleInfo, resource, apiManager, helper);
  }

  @Override
  public AppFaqViewModel get() {
    return newInstance(vehicleInfoProvider.get(), resourceProvider.get(), apiManagerProvider.get(), helperProvider.get());
  }
}
