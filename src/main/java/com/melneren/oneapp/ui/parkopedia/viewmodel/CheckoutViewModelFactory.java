/*
 * Builds CheckoutViewModel instances for Dagger from three providers. On each get, it reads a
 * repository, an analytics logger and a Context and passes them to newInstance, which constructs a
 * new view model. create is the static wiring entry point, and newInstance builds a view model
 * directly from values already in hand, bypassing the providers.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import android.content.Context;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutViewModelFactory implements Factory<CheckoutViewModel> {
  private final Provider<ParkopediaRepository> repositoryProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  /**
   * Like the other providers, this one is read on each get call, so every view model receives
   * whatever Context the binding supplies at that moment.
   */
  private final Provider<Context> contextProvider;

  public CheckoutViewModelFactory(Provider<ParkopediaRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // The providers are read in the constructor's parameter order: repository, logger, context.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), contextProvider.get());
  }

  public static CheckoutViewModelFactory create(Provider<ParkopediaRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider, Provider<Context> contextProvider) {
    return new CheckoutViewModelFactory(repositoryProvider, analyticsProvider, contextProvider);
  }

  public static CheckoutViewModel newInstance(ParkopediaRepository repository,
      AnalyticsLogger analyticsLogger, Context context) {
    return new CheckoutViewModel(repository, analyticsLogger, context);
  }
}
