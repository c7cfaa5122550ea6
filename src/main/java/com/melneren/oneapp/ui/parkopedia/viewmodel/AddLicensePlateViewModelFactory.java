/*
 * Builds AddLicensePlateViewModel instances for Dagger. It holds a logger provider and a
 * repository provider, and each get reads both and hands the values to newInstance, which
 * constructs a new view model. create wraps the constructor for wiring code, and newInstance
 * accepts ready values without going through the providers.
 */
package com.melneren.oneapp.ui.parkopedia.viewmodel;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.ui.parkopedia.network.manager.ParkopediaRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddLicensePlateViewModelFactory implements Factory<AddLicensePlateViewModel> {
  private final Provider<AnalyticsLogger> analyticsProvider;

  private final Provider<ParkopediaRepository> repositoryProvider;

  public AddLicensePlateViewModelFactory(Provider<AnalyticsLogger> analyticsProvider,
      Provider<ParkopediaRepository> repositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddLicensePlateViewModel get() {
    // The values are read logger first, then repository. This order must match newInstance and the
    // view model's constructor.
    return newInstance(analyticsProvider.get(), repositoryProvider.get());
  }

  public static AddLicensePlateViewModelFactory create(
      Provider<AnalyticsLogger> analyticsProvider,
      Provider<ParkopediaRepository> repositoryProvider) {
    return new AddLicensePlateViewModelFactory(analyticsProvider, repositoryProvider);
  }

  /**
   * Takes the logger before the repository.
   */
  public static AddLicensePlateViewModel newInstance(AnalyticsLogger analyticsLogger,
      ParkopediaRepository repository) {
    return new AddLicensePlateViewModel(analyticsLogger, repository);
  }
}
