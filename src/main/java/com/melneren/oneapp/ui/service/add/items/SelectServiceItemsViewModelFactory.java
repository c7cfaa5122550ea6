/*
 * Builds SelectServiceItemsViewModel from a collection of ServiceItem. get fetches the collection
 * from its provider, and newInstance hands it to the constructor.
 */
package com.melneren.oneapp.ui.service.add.items;

import com.melneren.oneapp.model.service.ServiceItem;

import java.util.Collection;

public final class SelectServiceItemsViewModelFactory implements
    dagger.internal.Factory<SelectServiceItemsViewModel> {
  private final javax.inject.Provider<Collection<ServiceItem>> itemsProvider;

  public SelectServiceItemsViewModelFactory(
      javax.inject.Provider<Collection<ServiceItem>> itemsProvider) {
    this.itemsProvider = itemsProvider;
  }

  @Override
  public SelectServiceItemsViewModel get() {
    return newInstance(itemsProvider.get());
  }

  public static SelectServiceItemsViewModelFactory create(
      javax.inject.Provider<Collection<ServiceItem>> itemsProvider) {
    return new SelectServiceItemsViewModelFactory(itemsProvider);
  }

  public static SelectServiceItemsViewModel newInstance(Collection<ServiceItem> collection) {
    // The collection is passed straight through with no null check here, so an empty or null
    // collection reaches the view model as given.
    return new SelectServiceItemsViewModel(collection);
  }
}
