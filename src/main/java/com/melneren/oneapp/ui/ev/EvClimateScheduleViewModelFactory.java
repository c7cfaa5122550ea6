/*
 * Creates EvClimateScheduleViewModel instances for Dagger from a schedule repository, a Context
 * and a RegionNumberFormatter. get resolves the three providers and forwards them to newInstance,
 * which invokes the view model constructor. create is the static entry point that stores the
 * providers.
 */
package com.melneren.oneapp.ui.ev;

import android.content.Context;

import com.melneren.oneapp.injection.RegionNumberFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EvClimateScheduleViewModelFactory implements Factory<EvClimateScheduleViewModel> {
  private final Provider<EvClimateScheduleRepository> evClimateScheduleRepositoryProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the RegionNumberFormatter that becomes the view model's third constructor argument.
   */
  private final Provider<RegionNumberFormatter> evVehicleRepositoryProvider;

  public EvClimateScheduleViewModelFactory(
      Provider<EvClimateScheduleRepository> evClimateScheduleRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<RegionNumberFormatter> evVehicleRepositoryProvider) {
    this.evClimateScheduleRepositoryProvider = evClimateScheduleRepositoryProvider;
    this.contextProvider = contextProvider;
    this.evVehicleRepositoryProvider = evVehicleRepositoryProvider;
  }

  @Override
  public EvClimateScheduleViewModel get() {
    // Each call resolves all three providers once and returns a fresh view model.
    return newInstance(evClimateScheduleRepositoryProvider.get(), contextProvider.get(), evVehicleRepositoryProvider.get());
  }

  public static EvClimateScheduleViewModelFactory create(
      Provider<EvClimateScheduleRepository> evClimateScheduleRepositoryProvider,
      Provider<Context> contextProvider,
      Provider<RegionNumberFormatter> evVehicleRepositoryProvider) {
    return new EvClimateScheduleViewModelFactory(evClimateScheduleRepositoryProvider, contextProvider, evVehicleRepositoryProvider);
  }

  /**
   * Lets callers holding real instances build the view model without going through providers.
   */
  public static EvClimateScheduleViewModel newInstance(
      EvClimateScheduleRepository evClimateScheduleRepository, Context context,
      RegionNumberFormatter evVehicleRepository) {
    return new EvClimateScheduleViewModel(evClimateScheduleRepository, context, evVehicleRepository);
  }
}
