/*
 * Supplies EcoHistoryViewModel instances to Dagger: get pulls an EcoHistoryRepository from the
 * stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.melneren.oneapp.ui.ev;

import com.melneren.oneapp.ui.solarpower.EcoHistoryRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EcoHistoryViewModelFactory implements Factory<EcoHistoryViewModel> {
  private final Provider<EcoHistoryRepository> solarPowerProvider;

  public EcoHistoryViewModelFactory(Provider<EcoHistoryRepository> solarPowerProvider) {
    this.solarPowerProvider = solarPowerProvider;
  }

  @Override
  public EcoHistoryViewModel get() {
    // A new view model is built on every call, and the repository comes from whatever binding
    // backs the provider.
    return newInstance(solarPowerProvider.get());
  }

  public static EcoHistoryViewModelFactory create(Provider<EcoHistoryRepository> solarPowerProvider) {
    return new EcoHistoryViewModelFactory(solarPowerProvider);
  }

  public static EcoHistoryViewModel newInstance(EcoHistoryRepository solarPower) {
    return new EcoHistoryViewModel(solarPower);
  }
}
