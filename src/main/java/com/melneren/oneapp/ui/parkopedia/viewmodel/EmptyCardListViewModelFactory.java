/*
 * Builds EmptyCardListViewModel instances for Dagger. The constructor stores a repository provider
 * and a logger provider. Each get reads both and passes the values to newInstance, so a new view
 * model is created on every call. create offers a static way to build the factory, and newInstance
 * constructs a view model directly from ready values.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmptyCardListViewModelFactory implements Factory<EmptyCardListViewModel> {
  private final Provider<ParkopediaRepository> repositoryProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public EmptyCardListViewModelFactory(Provider<ParkopediaRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EmptyCardListViewModel get() {
    // Both providers are queried at this point, not when the factory is created.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the no-argument factories, which share a single
   * instance.
   */
  public static EmptyCardListViewModelFactory create(
      Provider<ParkopediaRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    return new EmptyCardListViewModelFactory(repositoryProvider, analyticsProvider);
  }

  public static EmptyCardListViewModel newInstance(ParkopediaRepository repository,
      AnalyticsLogger analyticsLogger) {
    return new EmptyCardListViewModel(repository, analyticsLogger);
  }
}
