/*
 * Builds AddressVerificationViewModel instances for Dagger by holding one javax.inject Provider
 * per constructor dependency. get() asks each provider for a value in this order: account API
 * manager, application data, analytics logger, IDs preference model. It hands them to newInstance,
 * which calls the view model constructor in that same order. create is a static shortcut for the
 * constructor, and newInstance can be called directly when the dependencies are already in hand.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;

import javax.inject.Provider;

public final class AddressVerificationViewModelFactory implements dagger.internal.Factory<AddressVerificationViewModel> {
  private final Provider<AccountAPIManager> accountApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AnalyticsLogger> analyticsTrackerProvider;

  private final Provider<IDsPreferenceModel> idsPreferenceModelProvider;

  public AddressVerificationViewModelFactory(
      Provider<AccountAPIManager> accountApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsLogger> analyticsTrackerProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider) {
    this.accountApiManagerProvider = accountApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
  }

  @Override
  public AddressVerificationViewModel get() {
    // Each call queries all four providers again and builds a new view model, so any sharing of
    // dependencies is up to the providers.
    return newInstance(accountApiManagerProvider.get(), applicationDataProvider.get(), analyticsTrackerProvider.get(), idsPreferenceModelProvider.get());
  }

  public static AddressVerificationViewModelFactory create(
      Provider<AccountAPIManager> accountApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsLogger> analyticsTrackerProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider) {
    return new AddressVerificationViewModelFactory(accountApiManagerProvider, applicationDataProvider, analyticsTrackerProvider, idsPreferenceModelProvider);
  }

  /**
   * Maps parameters one to one onto the view model constructor, so a change to that constructor's
   * signature needs matching changes here and in get().
   */
  public static AddressVerificationViewModel newInstance(AccountAPIManager accountApiManager,
      ApplicationData applicationData, AnalyticsLogger analyticsTracker,
      IDsPreferenceModel idsPreferenceModel) {
    return new AddressVerificationViewModel(accountApiManager, applicationData, analyticsTracker, idsPreferenceModel);
  }
}
