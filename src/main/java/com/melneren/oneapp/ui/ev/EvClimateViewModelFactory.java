/*
 * Builds EvClimateViewModel instances for Dagger from a climate repository, a
 * RegionNumberFormatter, application data and a Context. create stores the four providers. get
 * resolves them in constructor order and passes the results to newInstance, which calls the view
 * model constructor. Code that already has the dependencies can call newInstance directly.
 */
package com.melneren.oneapp.ui.ev;

import android.content.Context;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.injection.RegionNumberFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvClimateViewModelFactory implements Factory<EvClimateViewModel> {
  private final Provider<EvClimateRepository> evClimateRepositoryProvider;

  /**
   * Yields the RegionNumberFormatter that is passed as the view model's second argument.
   */
  private final Provider<RegionNumberFormatter> evVehicleRepositoryProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<Context> contextProvider;

  public EvClimateViewModelFactory(Provider<EvClimateRepository> evClimateRepositoryProvider,
      Provider<RegionNumberFormatter> evVehicleRepositoryProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<Context> contextProvider) {
    this.evClimateRepositoryProvider = evClimateRepositoryProvider;
    this.evVehicleRepositoryProvider = evVehicleRepositoryProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EvClimateViewModel get() {
    // Every call resolves each provider once and returns a new view model. Whether the repository
    // or application data is shared depends on the bindings behind these providers.
    return newInstance(evClimateRepositoryProvider.get(), evVehicleRepositoryProvider.get(), applicationDataProvider.get(), contextProvider.get());
  }

  public static EvClimateViewModelFactory create(
      Provider<EvClimateRepository> evClimateRepositoryProvider,
      Provider<RegionNumberFormatter> evVehicleRepositoryProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<Context> contextProvider) {
    return new EvClimateViewModelFactory(evClimateRepositoryProvider, evVehicleRepositoryProvider, applicationDataProvider, contextProvider);
  }

  public static EvClimateViewModel newInstance(EvClimateRepository evClimateRepository,
      RegionNumberFormatter evVehicleRepository, ApplicationData applicationData,
      Context context) {
    // The argument order must track the EvClimateViewModel constructor signature.
    return new EvClimateViewModel(evClimateRepository, evVehicleRepository, applicationData, context);
  }
}
