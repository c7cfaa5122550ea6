/*
 * Builds HelpFinalFormViewModel instances for Dagger. The constructor stores a repository provider
 * and an analytics-logger provider. Each get reads both and passes them to newInstance, which
 * constructs a new view model. create provides static wiring, and newInstance builds from values
 * already in hand.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HelpFinalFormViewModelFactory implements Factory<HelpFinalFormViewModel> {
  private final Provider<ParkopediaRepository> repositoryProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public HelpFinalFormViewModelFactory(Provider<ParkopediaRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HelpFinalFormViewModel get() {
    // Each call reads both providers again and returns a separate view model.
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  public static HelpFinalFormViewModelFactory create(
      Provider<ParkopediaRepository> repositoryProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    return new HelpFinalFormViewModelFactory(repositoryProvider, analyticsProvider);
  }

  /**
   * The repository comes before the logger, matching the view model's constructor.
   */
  public static HelpFinalFormViewModel newInstance(ParkopediaRepository repository,
      AnalyticsLogger analyticsLogger) {
    return new HelpFinalFormViewModel(repository, analyticsLogger);
  }
}
