package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;

import e.a.a_2;

/**
 * Builds an AddressVerificationViewModel from four injected sources and holds no other state.
 */
public final class AddressVerificationViewModelFactory implements d.c.c_2<AddressVerificationViewModel> {
  private final a_2<AccountAPIManager> accountApiManagerProvider;

  private final a_2<ApplicationData> applicationDataProvider;

  private final a_2<AnalyticsLogger> analyticsTrackerProvider;

  private final a_2<IDsPreferenceModel> idsPreferenceModelProvider;

  public AddressVerificationViewModelFactory(
      a_2<AccountAPIManager> accountApiManagerProvider,
      a_2<ApplicationData> applicationDataProvider,
      a_2<AnalyticsLogger> analyticsTrackerProvider,
      a_2<IDsPreferenceModel> idsPreferenceModelProvider) {
    this.accountApiManagerProvider = accountApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
  }

  @Override
  public AddressVerificationViewModel get() {
    // Each call asks every source anew and returns a new view model, so nothing is cached here.
    // Arguments follow the constructor's declared order.
    return newInstance(accountApiManagerProvider.get(), applicationDataProvider.get(), analyticsTrackerProvider.get(), idsPreferenceModelProvider.get());
  }

  /**
   * Returns a new factory each time, because each one keeps its own four sources.
   */
  public static AddressVerificationViewModelFactory create(
      a_2<AccountAPIManager> accountApiManagerProvider,
      a_2<ApplicationData> applicationDataProvider,
      a_2<AnalyticsLogger> analyticsTrackerProvider,
      a_2<IDsPreferenceModel> idsPreferenceModelProvider) {
    return new AddressVerificationViewModelFactory(accountApiManagerProvider, applicationDataProvider, analyticsTrackerProvider, idsPreferenceModelProvider);
  }

  /**
   * Static, so callers already holding the four objects can build the view model without a
   * factory.
   */
  public static AddressVerificationViewModel newInstance(AccountAPIManager accountApiManager,
      ApplicationData applicationData, AnalyticsLogger analyticsTracker,
      IDsPreferenceModel idsPreferenceModel) {
    return new AddressVerificationViewModel(accountApiManager, applicationData, analyticsTracker, idsPreferenceModel);
  }
}
