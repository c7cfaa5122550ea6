/*
 * Builds FindParkingReservationViewModel instances for Dagger from a single analytics-logger
 * provider. Each get reads the provider and passes the logger to newInstance, which constructs a
 * new view model on every call. create wraps the constructor, and newInstance accepts a logger
 * directly.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindParkingReservationViewModelFactory implements Factory<FindParkingReservationViewModel> {
  private final Provider<AnalyticsLogger> analyticsProvider;

  public FindParkingReservationViewModelFactory(Provider<AnalyticsLogger> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FindParkingReservationViewModel get() {
    // The provider is read again on each call, so the logger is resolved when the view model is
    // built.
    return newInstance(analyticsProvider.get());
  }

  public static FindParkingReservationViewModelFactory create(
      Provider<AnalyticsLogger> analyticsProvider) {
    return new FindParkingReservationViewModelFactory(analyticsProvider);
  }

  public static FindParkingReservationViewModel newInstance(AnalyticsLogger analyticsLogger) {
    return new FindParkingReservationViewModel(analyticsLogger);
  }
}
