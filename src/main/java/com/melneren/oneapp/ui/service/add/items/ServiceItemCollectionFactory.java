/*
 * Extracts the ServiceItem collection from SelectServiceItemsFragmentArgs through
 * SelectServiceItemsArgsHelper's companion. The result has the Collection<ServiceItem> type that
 * SelectServiceItemsViewModelFactory takes.
 */
package com.melneren.oneapp.ui.service.add.items;

import com.melneren.oneapp.model.service.ServiceItem;

import java.util.Collection;

public final class ServiceItemCollectionFactory implements
    dagger.internal.Factory<Collection<ServiceItem>> {
  private final javax.inject.Provider<SelectServiceItemsFragmentArgs> argsProvider;

  public ServiceItemCollectionFactory(javax.inject.Provider<SelectServiceItemsFragmentArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public Collection<ServiceItem> get() {
    return provideServiceItems(argsProvider.get());
  }

  public static ServiceItemCollectionFactory create(
      javax.inject.Provider<SelectServiceItemsFragmentArgs> argsProvider) {
    return new ServiceItemCollectionFactory(argsProvider);
  }

  public static Collection<ServiceItem> provideServiceItems(
      SelectServiceItemsFragmentArgs args) {
    // Unlike the neighbouring args factories, this result is not null-checked, so toServiceItems's
    // return goes out unchanged.
    return SelectServiceItemsArgsHelper.Companion.toServiceItems(args);
  }
}
