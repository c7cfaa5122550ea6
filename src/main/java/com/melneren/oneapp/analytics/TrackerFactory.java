/*
 * Dagger factory for AnalyticsTracker: get takes the current AnalyticsLogger from its provider and
 * wraps it in a new tracker, and newInstance does the same for a logger already at hand.
 */
package com.melneren.oneapp.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackerFactory implements Factory<AnalyticsTracker> {
  private final Provider<AnalyticsLogger> provider;

  public TrackerFactory(Provider<AnalyticsLogger> provider) {
    this.provider = provider;
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(provider.get());
  }

  public static TrackerFactory create(Provider<AnalyticsLogger> provider) {
    return new TrackerFactory(provider);
  }

  public static AnalyticsTracker newInstance(AnalyticsLogger analyticsLogger) {
    return new AnalyticsTracker(analyticsLogger);
  }
}
