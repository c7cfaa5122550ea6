/*
 * Builds DateTypeAdapter objects. get asks the stored provider for a DateFormatter on every call
 * and passes it to newInstance, which calls the constructor directly.
 */
package com.melneren.oneapp.network.gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DateTypeAdapter_Factory implements Factory<DateTypeAdapter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public DateTypeAdapter_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public DateTypeAdapter get() {
    // Whether adapters share one formatter depends on how the provider is scoped.
    return newInstance(dateFormatterProvider.get());
  }

  public static DateTypeAdapter_Factory create(Provider<DateFormatter> dateFormatterProvider) {
    return new DateTypeAdapter_Factory(dateFormatterProvider);
  }

  public static DateTypeAdapter newInstance(DateFormatter formatter) {
    return new DateTypeAdapter(formatter);
  }
}
