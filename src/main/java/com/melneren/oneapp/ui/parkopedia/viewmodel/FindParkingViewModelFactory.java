/*
 * Builds FindParkingViewModel instances for Dagger. The constructor stores a DateFormatter2
 * provider and an analytics-logger provider. Each get reads both and passes them to newInstance,
 * which returns a new view model. create offers static wiring, and newInstance builds from ready
 * values.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.util.DateFormatter2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindParkingViewModelFactory implements Factory<FindParkingViewModel> {
  /**
   * Supplies the DateFormatter2 that becomes the view model's first constructor argument.
   */
  private final Provider<DateFormatter2> appUtilsProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public FindParkingViewModelFactory(Provider<DateFormatter2> appUtilsProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    this.appUtilsProvider = appUtilsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FindParkingViewModel get() {
    return newInstance(appUtilsProvider.get(), analyticsProvider.get());
  }

  public static FindParkingViewModelFactory create(Provider<DateFormatter2> appUtilsProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    return new FindParkingViewModelFactory(appUtilsProvider, analyticsProvider);
  }

  /**
   * The formatter comes first and the logger second, matching the view model's constructor.
   */
  public static FindParkingViewModel newInstance(DateFormatter2 appUtils,
      AnalyticsLogger analyticsLogger) {
    return new FindParkingViewModel(appUtils, analyticsLogger);
  }
}
