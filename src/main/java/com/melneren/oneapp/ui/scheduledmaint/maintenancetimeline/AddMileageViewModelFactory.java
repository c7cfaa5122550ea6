/*
 * Builds an AddMileageViewModel for Dagger. get takes a Context from the stored provider and
 * passes it to newInstance, which calls the view model's constructor.
 */
package com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline;

import android.content.Context;

public final class AddMileageViewModelFactory implements dagger.internal.Factory<AddMileageViewModel> {
  private final javax.inject.Provider<Context> contextProvider;

  public AddMileageViewModelFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddMileageViewModel get() {
    // Every call builds a new view model and asks the provider again for the context.
    return newInstance(contextProvider.get());
  }

  public static AddMileageViewModelFactory create(javax.inject.Provider<Context> contextProvider) {
    return new AddMileageViewModelFactory(contextProvider);
  }

  public static AddMileageViewModel newInstance(Context context) {
    return new AddMileageViewModel(context);
  }
}
