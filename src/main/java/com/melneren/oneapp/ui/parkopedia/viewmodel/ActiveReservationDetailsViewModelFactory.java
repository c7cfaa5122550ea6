/*
 * Builds ActiveReservationDetailsViewModel instances for Dagger. The constructor keeps two
 * providers. Each get call pulls a repository and an analytics logger from those providers and
 * passes them to newInstance, so every call yields a new view model. create is the static way to
 * wire the factory, and newInstance builds a view model directly from values already in hand.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActiveReservationDetailsViewModelFactory implements Factory<ActiveReservationDetailsViewModel> {
  /**
   * Read on every get call rather than at construction, so the repository is resolved only when a
   * view model is built.
   */
  private final Provider<ParkopediaRepository> repositoryProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public ActiveReservationDetailsViewModelFactory(
      Provider<ParkopediaRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ActiveReservationDetailsViewModel get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static ActiveReservationDetailsViewModelFactory create(
      Provider<ParkopediaRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    return new ActiveReservationDetailsViewModelFactory(repositoryProvider, analyticsProvider);
  }

  /**
   * The argument order matches the view model's constructor: repository first, then the logger.
   */
  public static ActiveReservationDetailsViewModel newInstance(ParkopediaRepository repository,
      AnalyticsLogger analyticsLogger) {
    return new ActiveReservationDetailsViewModel(repository, analyticsLogger);
  }
}
