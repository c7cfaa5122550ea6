/*
 * Builds a DateFormatter2 for Dagger from a RegionNumberFormatter provider; create wraps the given
 * provider in a new factory on each call, and get asks that provider for a formatter before
 * constructing.
 */
package com.melneren.oneapp.util;

import com.melneren.oneapp.injection.RegionNumberFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataProviderFactory implements Factory<DateFormatter2> {
  private final Provider<RegionNumberFormatter> repositoryProvider;

  public DataProviderFactory(Provider<RegionNumberFormatter> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DateFormatter2 get() {
    // The provider is queried on every get rather than once at construction, so each
    // DateFormatter2 receives whatever the provider yields at that moment.
    return newDataProvider( repositoryProvider.get());
  }

  public static DataProviderFactory create(Provider<RegionNumberFormatter> repositoryProvider) {
    return new DataProviderFactory( repositoryProvider);
  }

  public static DateFormatter2 newDataProvider( RegionNumberFormatter regionNumberFormatter) {
    return new DateFormatter2( regionNumberFormatter);
  }
}
