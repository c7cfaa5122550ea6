package com.melneren.oneapp.util;

import com.melneren.oneapp.injection.RegionNumberFormatter;
import d.c.c_2;
import e.a.a_2;

/**
 * Every get() builds a new DateFormatter2 from whatever RegionNumberFormatter repositoryProvider
 * supplies at that moment. Nothing is cached.
 */
public final class DataProviderFactory implements c_2<DateFormatter2> {
  private final a_2<RegionNumberFormatter> repositoryProvider;

  public DataProviderFactory(a_2<RegionNumberFormatter> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DateFormatter2 get() {
    return newDataProvider( repositoryProvider.get());
  }

  public static DataProviderFactory create(a_2<RegionNumberFormatter> repositoryProvider) {
    return new DataProviderFactory( repositoryProvider);
  }

  public static DateFormatter2 newDataProvider( RegionNumberFormatter regionNumberFormatter) {
    return new DateFormatter2( regionNumberFormatter);
  }
}
