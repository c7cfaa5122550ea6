/*
 * Dagger factory that makes an AutoAnalyticsLogger from an AnalyticsLogger and ApplicationData,
 * each taken from its own Provider.
 */
package com.melneren.oneapp.analytics;

import com.melneren.oneapp.app.ApplicationData;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsFactory implements Factory<AutoAnalyticsLogger> {
  private final Provider<AnalyticsLogger> analyticsProvider;

  private final Provider<ApplicationData> dataProvider;

  public AnalyticsFactory(Provider<AnalyticsLogger> analyticsProvider,
      Provider<ApplicationData> dataProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public AutoAnalyticsLogger get() {
    // Both providers are queried on every get, so each call yields a new AutoAnalyticsLogger; any
    // scoping comes from the providers themselves.
    return newInstance(analyticsProvider.get(), dataProvider.get());
  }

  public static AnalyticsFactory create(Provider<AnalyticsLogger> analyticsProvider,
      Provider<ApplicationData> dataProvider) {
    return new AnalyticsFactory(analyticsProvider, dataProvider);
  }

  // Static path for callers that already hold both dependencies, which skips the providers.
  public static AutoAnalyticsLogger newInstance(AnalyticsLogger analytics,
      ApplicationData dataProvider) {
    return new AutoAnalyticsLogger(analytics, dataProvider);
  }
}
