/*
 * Reads the ServiceHistoryItem out of ServiceDetailsManualFragmentArgs through
 * ServiceDetailsManualArgsUtil's companion. It yields the ServiceHistoryItem type that
 * ServiceDetailsManualViewModelFactory takes as its first dependency.
 */
package com.melneren.oneapp.ui.service.details.manual;

import com.melneren.oneapp.model.garage.ServiceHistoryItem;

import dagger.internal.Preconditions;

public final class ServiceDetailsManualServiceHistoryItemFactory implements
    dagger.internal.Factory<ServiceHistoryItem> {
  private final javax.inject.Provider<ServiceDetailsManualFragmentArgs> argsProvider;

  public ServiceDetailsManualServiceHistoryItemFactory(
      javax.inject.Provider<ServiceDetailsManualFragmentArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public ServiceHistoryItem get() {
    return provideServiceHistoryItem(argsProvider.get());
  }

  public static ServiceDetailsManualServiceHistoryItemFactory create(
      javax.inject.Provider<ServiceDetailsManualFragmentArgs> argsProvider) {
    return new ServiceDetailsManualServiceHistoryItemFactory(argsProvider);
  }

  public static ServiceHistoryItem provideServiceHistoryItem(
      ServiceDetailsManualFragmentArgs args) {
    // If serviceItem returns null, this throws a NullPointerException with this message, so the
    // item this method hands out is never null.
    return Preconditions.checkNotNull(ServiceDetailsManualArgsUtil.Companion.serviceItem(args), "Cannot return null from a non-@Nullable @Provides method");
  }
}
