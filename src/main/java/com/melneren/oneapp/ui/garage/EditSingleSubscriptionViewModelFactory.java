/*
 * Supplies EditSingleSubscriptionViewModel instances to Dagger from four providers: subscription
 * API manager, application data, IDs preference model and analytics logger. get() draws one value
 * from each provider in that order and forwards them to newInstance, which passes them unchanged
 * to the view model constructor. create wraps the constructor for callers that hold providers.
 * newInstance serves callers that already hold the concrete dependencies.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import javax.inject.Provider;

public final class EditSingleSubscriptionViewModelFactory implements dagger.internal.Factory<EditSingleSubscriptionViewModel> {
  private final Provider<SubscriptionAPIManager> subscriptionApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<IDsPreferenceModel> idsPreferenceModelProvider;

  private final Provider<AnalyticsLogger> analyticsTrackerProvider;

  public EditSingleSubscriptionViewModelFactory(
      Provider<SubscriptionAPIManager> subscriptionApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider,
      Provider<AnalyticsLogger> analyticsTrackerProvider) {
    this.subscriptionApiManagerProvider = subscriptionApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EditSingleSubscriptionViewModel get() {
    // Every call queries all four providers and returns a new view model, so two calls never get
    // the same view model instance from this factory.
    return newInstance(subscriptionApiManagerProvider.get(), applicationDataProvider.get(), idsPreferenceModelProvider.get(), analyticsTrackerProvider.get());
  }

  public static EditSingleSubscriptionViewModelFactory create(
      Provider<SubscriptionAPIManager> subscriptionApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider,
      Provider<AnalyticsLogger> analyticsTrackerProvider) {
    return new EditSingleSubscriptionViewModelFactory(subscriptionApiManagerProvider, applicationDataProvider, idsPreferenceModelProvider, analyticsTrackerProvider);
  }

  /**
   * Here the preference model comes before the analytics logger, unlike in
   * AddressVerificationViewModelFactory, so keep this order matched to this view model's own
   * constructor.
   */
  public static EditSingleSubscriptionViewModel newInstance(
      SubscriptionAPIManager subscriptionApiManager, ApplicationData applicationData,
      IDsPreferenceModel idsPreferenceModel, AnalyticsLogger analyticsTracker) {
    return new EditSingleSubscriptionViewModel(subscriptionApiManager, applicationData, idsPreferenceModel, analyticsTracker);
  }
}
