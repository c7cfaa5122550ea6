/*
 * Builds AAApptListViewModel instances for Dagger from three providers kept in final fields. The
 * constructor and create only store the providers. Each get() then resolves all three and hands
 * the values to newInstance, which calls the view model's constructor.
 */
package com.melneren.oneapp.androidauto.appointment;

import com.melneren.oneapp.analytics.AutoAnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AAApptListViewModelFactory implements Factory<AAApptListViewModel> {
  private final Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AutoAnalyticsLogger> analyticsProvider;

  public AAApptListViewModelFactory(
      Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    this.dealerScheduleApiManagerProvider = dealerScheduleApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AAApptListViewModel get() {
    // Every call makes a new view model and queries each provider once, in the order the
    // constructor takes them.
    return newInstance(dealerScheduleApiManagerProvider.get(), applicationDataProvider.get(), analyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is resolved here.
   */
  public static AAApptListViewModelFactory create(
      Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    return new AAApptListViewModelFactory(dealerScheduleApiManagerProvider, applicationDataProvider, analyticsProvider);
  }

  /**
   * Usable directly when the dependencies are already at hand; argument order follows the view
   * model constructor.
   */
  public static AAApptListViewModel newInstance(DealerScheduleAPIManager dealerScheduleAPIManager,
      ApplicationData applicationData, AutoAnalyticsLogger analytics) {
    return new AAApptListViewModel(dealerScheduleAPIManager, applicationData, analytics);
  }
}
