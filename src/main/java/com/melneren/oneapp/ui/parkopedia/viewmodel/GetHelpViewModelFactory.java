/*
 * Builds GetHelpViewModel instances for Dagger. It keeps a repository provider and a logger
 * provider. Each get reads both and passes them to newInstance, so a new view model is created on
 * every call. create is the static wiring entry point, and newInstance accepts values directly.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetHelpViewModelFactory implements Factory<GetHelpViewModel> {
  private final Provider<ParkopediaRepository> repositoryProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public GetHelpViewModelFactory(Provider<ParkopediaRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public GetHelpViewModel get() {
    // Both dependencies are resolved here, at build time, not when the factory is constructed.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static GetHelpViewModelFactory create(Provider<ParkopediaRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    return new GetHelpViewModelFactory(repositoryProvider, analyticsProvider);
  }

  /**
   * Takes the repository first, then the logger.
   */
  public static GetHelpViewModel newInstance(ParkopediaRepository repository,
      AnalyticsLogger analyticsLogger) {
    return new GetHelpViewModel(repository, analyticsLogger);
  }
}
