package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import e.a.a_2;

/**
 * Builds EditSingleSubscriptionViewModel from a subscription API manager, app data, ID preferences
 * and an analytics logger.
 */
public final class EditSingleSubscriptionViewModelFactory implements d.c.c_2<EditSingleSubscriptionViewModel> {
  private final a_2<SubscriptionAPIManager> subscriptionApiManagerProvider;

  private final a_2<ApplicationData> applicationDataProvider;

  private final a_2<IDsPreferenceModel> idsPreferenceModelProvider;

  private final a_2<AnalyticsLogger> analyticsTrackerProvider;

  public EditSingleSubscriptionViewModelFactory(
      a_2<SubscriptionAPIManager> subscriptionApiManagerProvider,
      a_2<ApplicationData> applicationDataProvider,
      a_2<IDsPreferenceModel> idsPreferenceModelProvider,
      a_2<AnalyticsLogger> analyticsTrackerProvider) {
    this.subscriptionApiManagerProvider = subscriptionApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public EditSingleSubscriptionViewModel get() {
    // Sources are read on every call, so each get() yields a separate view model. Here preferences
    // come before analytics, unlike AddressVerificationViewModelFactory, to match this view
    // model's constructor.
    return newInstance(subscriptionApiManagerProvider.get(), applicationDataProvider.get(), idsPreferenceModelProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Returns a fresh factory per call, which keeps the four sources for later get() calls.
   */
  public static EditSingleSubscriptionViewModelFactory create(
      a_2<SubscriptionAPIManager> subscriptionApiManagerProvider,
      a_2<ApplicationData> applicationDataProvider,
      a_2<IDsPreferenceModel> idsPreferenceModelProvider,
      a_2<AnalyticsLogger> analyticsTrackerProvider) {
    return new EditSingleSubscriptionViewModelFactory(subscriptionApiManagerProvider, applicationDataProvider, idsPreferenceModelProvider, analyticsTrackerProvider);
  }

  public static EditSingleSubscriptionViewModel newInstance(
      SubscriptionAPIManager subscriptionApiManager, ApplicationData applicationData,
      IDsPreferenceModel idsPreferenceModel, AnalyticsLogger analyticsTracker) {
    return new EditSingleSubscriptionViewModel(subscriptionApiManager, applicationData, idsPreferenceModel, analyticsTracker);
  }
}
