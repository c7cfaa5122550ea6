/*
 * Derives a ServiceHistoryItem from AddRecordFragmentArgs through AddRecordModule's companion. get
 * first resolves the args provider, then converts.
 */
package com.melneren.oneapp.ui.service.add;

import com.melneren.oneapp.model.garage.ServiceHistoryItem;

public final class ServiceHistoryItemFactory implements dagger.internal.Factory<ServiceHistoryItem> {
  private final javax.inject.Provider<AddRecordFragmentArgs> argsProvider;

  public ServiceHistoryItemFactory(javax.inject.Provider<AddRecordFragmentArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  @Override
  public ServiceHistoryItem get() {
    return provideServiceHistoryItem(argsProvider.get());
  }

  public static ServiceHistoryItemFactory create(javax.inject.Provider<AddRecordFragmentArgs> argsProvider) {
    return new ServiceHistoryItemFactory(argsProvider);
  }

  public static ServiceHistoryItem provideServiceHistoryItem(AddRecordFragmentArgs args) {
    // No null check is applied here, so whatever provideRecord returns, null included, goes to the
    // caller as is.
    return AddRecordModule.Companion.provideRecord(args);
  }
}
