/*
 * get() resolves the Context and DispatcherProvider providers and forwards them to newInstance,
 * which calls the SubscriptionListUIMapper constructor. create wraps the two providers into a
 * factory.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.mapper;

import android.content.Context;

import dagger.internal.Factory;

import app.res.dispatchers.DispatcherProvider;

import javax.inject.Provider;

/**
 * Creates a new SubscriptionListUIMapper on every get() from a Context and a DispatcherProvider formatter.
 */
public final class SubscriptionListUIMapperFactory implements Factory<SubscriptionListUIMapper> {
  private final Provider<Context> contextProvider;

  /**
   * Provides the DispatcherProvider passed as the second SubscriptionListUIMapper constructor
   * argument.
   */
  private final Provider<DispatcherProvider> formatterProvider;

  /**
   * Only stores the providers, and nothing is resolved until get().
   */
  public SubscriptionListUIMapperFactory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> formatterProvider) {
    this.contextProvider = contextProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public SubscriptionListUIMapper get() {
    return newInstance(contextProvider.get(), formatterProvider.get());
  }

  public static SubscriptionListUIMapperFactory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> formatterProvider) {
    return new SubscriptionListUIMapperFactory(contextProvider, formatterProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers.
   */
  public static SubscriptionListUIMapper newInstance(Context context,
      DispatcherProvider formatter) {
    return new SubscriptionListUIMapper(context, formatter);
  }
}
