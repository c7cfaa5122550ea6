/*
 * Supplies AAFindDealerViewModel instances to Dagger. The three providers given to the constructor
 * or create are stored untouched. On each get() they are resolved in turn and forwarded through
 * newInstance to the view model constructor, so every request produces a separate view model.
 */
package com.melneren.oneapp.androidauto.finddealer;

import com.melneren.oneapp.analytics.AutoAnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AAFindDealerViewModelFactory implements Factory<AAFindDealerViewModel> {
  private final Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AutoAnalyticsLogger> analyticsProvider;

  public AAFindDealerViewModelFactory(
      Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    this.dealerScheduleApiManagerProvider = dealerScheduleApiManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AAFindDealerViewModel get() {
    // Providers are resolved in the same order as newInstance's parameters; a provider that throws
    // stops the view model from being built.
    return newInstance(dealerScheduleApiManagerProvider.get(), applicationDataProvider.get(), analyticsProvider.get());
  }

  /**
   * Static factory method doing exactly what the constructor does.
   */
  public static AAFindDealerViewModelFactory create(
      Provider<DealerScheduleAPIManager> dealerScheduleApiManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AutoAnalyticsLogger> analyticsProvider) {
    return new AAFindDealerViewModelFactory(dealerScheduleApiManagerProvider, applicationDataProvider, analyticsProvider);
  }

  /**
   * Direct construction path taking already resolved dependencies.
   */
  public static AAFindDealerViewModel newInstance(DealerScheduleAPIManager dealerScheduleAPIManager,
      ApplicationData applicationData, AutoAnalyticsLogger analytics) {
    return new AAFindDealerViewModel(dealerScheduleAPIManager, applicationData, analytics);
  }
}
