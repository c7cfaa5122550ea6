package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.mapper;

import android.content.Context;

import dagger.internal.Factory;

import i.a.m.b_2;

import javax.inject.Provider;

/**
 * Creates a new SubscriptionListUIMapper on every get() from a Context and a b_2 formatter.
 */
public final class SubscriptionListUIMapperFactory implements Factory<SubscriptionListUIMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<b_2> formatterProvider;

  public SubscriptionListUIMapperFactory(Provider<Context> contextProvider,
      Provider<b_2> formatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SubscriptionListUIMapper get() {
    return newInstance(contextProvider.get(), formatterProvider.get());
  }

  public static SubscriptionListUIMapperFactory create(Provider<Context> contextProvider,
      Provider<b_2> formatterProvider) {
    return new SubscriptionListUIMapperFactory(contextProvider, formatterProvider);
  }

  /**
   * The argument order follows the mapper constructor: the context comes first, then the
   * formatter.
   */
  public static SubscriptionListUIMapper newInstance(Context context,
      b_2 formatter) {
    return new SubscriptionListUIMapper(context, formatter);
  }
}
