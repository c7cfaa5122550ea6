/*
 * Creates AAScheduleMaintenanceViewmodel instances for Dagger. Four providers, for the dealer
 * schedule manager, application data, a java.text.NumberFormat and the analytics logger, are held
 * in final fields. get() resolves them and forwards the values via newInstance to the view model
 * constructor, so each request yields a new view model.
 */
package com.melneren.oneapp.androidauto.schedulemaintenance;

import com.melneren.oneapp.analytics.AutoAnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.text.NumberFormat;

public final class AAScheduleMaintenanceViewmodelFactory implements Factory<AAScheduleMaintenanceViewmodel> {
  private final Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  /**
   * Only this factory takes a NumberFormat; whatever instance its binding supplies goes to the
   * view model unchanged.
   */
  private final Provider<NumberFormat> numberFormatProvider;

  private final Provider<AutoAnalyticsLogger> analyticsProvider;

  public AAScheduleMaintenanceViewmodelFactory(
      Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<NumberFormat> numberFormatProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    this.dealerScheduleApiManagerProvider = dealerScheduleApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.numberFormatProvider = numberFormatProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AAScheduleMaintenanceViewmodel get() {
    // Providers are read in the order newInstance declares its parameters, with the NumberFormat
    // third.
    return newInstance(dealerScheduleApiManagerProvider.get(), applicationDataProvider.get(), numberFormatProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AAScheduleMaintenanceViewmodelFactory create(
      Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<NumberFormat> numberFormatProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    return new AAScheduleMaintenanceViewmodelFactory(dealerScheduleApiManagerProvider, applicationDataProvider, numberFormatProvider, analyticsProvider);
  }

  /**
   * Direct path for callers that already have all four dependencies.
   */
  public static AAScheduleMaintenanceViewmodel newInstance(
      DealerScheduleAPIManager dealerScheduleAPIManager, ApplicationData applicationData,
      NumberFormat numberFormat, AutoAnalyticsLogger analytics) {
    return new AAScheduleMaintenanceViewmodel(dealerScheduleAPIManager, applicationData, numberFormat, analytics);
  }
}
