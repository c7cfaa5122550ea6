/*
 * Produces AAHomescreenViewModel instances for Dagger from four providers: dealer schedule
 * manager, telemetry manager, application data and analytics logger. The constructor and create
 * only keep the providers. get() resolves all four and passes them to newInstance, which invokes
 * the view model constructor, so each get() call yields a new view model.
 */
package com.melneren.oneapp.androidauto.homescreen;

import com.melneren.oneapp.analytics.AutoAnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;
import com.melneren.oneapp.network.api.manager.TelemetryAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AAHomescreenViewModelFactory implements Factory<AAHomescreenViewModel> {
  private final Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider;

  /**
   * Unlike the appointment and find-dealer factories, this one also passes a telemetry manager.
   */
  private final Provider<TelemetryAPIManager> telemetryApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AutoAnalyticsLogger> analyticsProvider;

  public AAHomescreenViewModelFactory(
      Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider,
      Provider<TelemetryAPIManager> telemetryApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    this.dealerScheduleApiManagerProvider = dealerScheduleApiManagerProvider;
    this.telemetryApiManagerProvider = telemetryApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AAHomescreenViewModel get() {
    // Argument order here must match newInstance: schedule manager, telemetry manager, application
    // data, analytics logger.
    return newInstance(dealerScheduleApiManagerProvider.get(), telemetryApiManagerProvider.get(), applicationDataProvider.get(), analyticsProvider.get());
  }

  /**
   * Static form of the constructor; providers are resolved later.
   */
  public static AAHomescreenViewModelFactory create(
      Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider,
      Provider<TelemetryAPIManager> telemetryApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    return new AAHomescreenViewModelFactory(dealerScheduleApiManagerProvider, telemetryApiManagerProvider, applicationDataProvider, analyticsProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, bypassing the providers.
   */
  public static AAHomescreenViewModel newInstance(DealerScheduleAPIManager dealerScheduleAPIManager,
      TelemetryAPIManager telemetryAPIManager, ApplicationData applicationData,
      AutoAnalyticsLogger analytics) {
    return new AAHomescreenViewModel(dealerScheduleAPIManager, telemetryAPIManager, applicationData, analytics);
  }
}
