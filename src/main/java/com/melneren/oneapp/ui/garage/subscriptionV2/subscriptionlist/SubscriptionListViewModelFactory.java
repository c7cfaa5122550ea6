/*
 * Builds SubscriptionListViewModel instances from a VehicleInfo, a SubscriptionV2Repository and a
 * SubscriptionListUIMapper. The factory holds one provider per dependency, and get() resolves all
 * three and passes them to newInstance, which calls the view model constructor. create is the
 * static entry for wiring the providers, and newInstance can also be called directly with ready
 * values.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist;

import com.melneren.oneapp.model.vehicle.VehicleInfo;
import com.melneren.oneapp.network.api.repository.SubscriptionV2Repository;
import com.melneren.oneapp.ui.garage.subscriptionV2.subscriptionlist.mapper.SubscriptionListUIMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionListViewModelFactory implements Factory<SubscriptionListViewModel> {
  private final Provider<VehicleInfo> vehicleInfoProvider;

  private final Provider<SubscriptionV2Repository> repositoryProvider;

  private final Provider<SubscriptionListUIMapper> mapperProvider;

  public SubscriptionListViewModelFactory(Provider<VehicleInfo> vehicleInfoProvider,
      Provider<SubscriptionV2Repository> repositoryProvider,
      Provider<SubscriptionListUIMapper> mapperProvider) {
    this.vehicleInfoProvider = vehicleInfoProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SubscriptionListViewModel get() {
    // Each call resolves the three providers in order and returns a new view model. Whether the
    // repository or mapper is shared between view models depends on those providers, not on this
    // class.
    return newInstance(vehicleInfoProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static SubscriptionListViewModelFactory create(
      Provider<VehicleInfo> vehicleInfoProvider,
      Provider<SubscriptionV2Repository> repositoryProvider,
      Provider<SubscriptionListUIMapper> mapperProvider) {
    return new SubscriptionListViewModelFactory(vehicleInfoProvider, repositoryProvider, mapperProvider);
  }

  public static SubscriptionListViewModel newInstance(VehicleInfo vehicleInfo,
      SubscriptionV2Repository repository, SubscriptionListUIMapper mapper) {
    return new SubscriptionListViewModel(vehicleInfo, repository, mapper);
  }
}
