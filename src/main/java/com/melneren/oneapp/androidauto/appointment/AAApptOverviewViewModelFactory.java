/*
 * Creates AAApptOverviewViewModel objects for Dagger from providers of the dealer schedule
 * manager, application data and analytics logger. Construction just stores the providers.
 * Resolution happens only in get(), which passes the three values through newInstance to the view
 * model's constructor.
 */
package com.melneren.oneapp.androidauto.appointment;

import com.melneren.oneapp.analytics.AutoAnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AAApptOverviewViewModelFactory implements Factory<AAApptOverviewViewModel> {
  private final Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AutoAnalyticsLogger> analyticsProvider;

  public AAApptOverviewViewModelFactory(
      Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    this.dealerScheduleApiManagerProvider = dealerScheduleApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AAApptOverviewViewModel get() {
    // Each call yields a fresh view model, asking each provider for one value per call.
    return newInstance(dealerScheduleApiManagerProvider.get(), applicationDataProvider.get(), analyticsProvider.get());
  }

  /**
   * Same as calling the constructor; it resolves no provider.
   */
  public static AAApptOverviewViewModelFactory create(
      Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    return new AAApptOverviewViewModelFactory(dealerScheduleApiManagerProvider, applicationDataProvider, analyticsProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the dependencies can build the view
   * model; parameter order mirrors its constructor.
   */
  public static AAApptOverviewViewModel newInstance(DealerScheduleAPIManager dealerScheduleAPIManager,
      ApplicationData applicationData, AutoAnalyticsLogger analytics) {
    return new AAApptOverviewViewModel(dealerScheduleAPIManager, applicationData, analytics);
  }
}
