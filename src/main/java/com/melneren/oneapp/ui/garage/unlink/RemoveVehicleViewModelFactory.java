/*
 * Builds RemoveVehicleViewModel instances from four dependencies: an Android Context,
 * ApplicationData, an IDsPreferenceModel and a SubscriptionAPIManager. One provider per dependency
 * is held in a field, and get() resolves all four and passes them to newInstance, which calls the
 * view model constructor in the same order. create offers a static way to wrap the providers, and
 * newInstance lets callers supply resolved values directly.
 */
package com.melneren.oneapp.ui.garage.unlink;

import android.content.Context;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveVehicleViewModelFactory implements Factory<RemoveVehicleViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<IDsPreferenceModel> preferenceModelProvider;

  private final Provider<SubscriptionAPIManager> managerProvider;

  /**
   * Only stores the providers, so no dependency is created until get().
   */
  public RemoveVehicleViewModelFactory(Provider<Context> contextProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<SubscriptionAPIManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.preferenceModelProvider = preferenceModelProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public RemoveVehicleViewModel get() {
    // Providers are resolved left to right on each call, so every get() returns a new view model,
    // and the argument order must match the constructor.
    return newInstance(contextProvider.get(), applicationDataProvider.get(), preferenceModelProvider.get(), managerProvider.get());
  }

  public static RemoveVehicleViewModelFactory create(Provider<Context> contextProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<IDsPreferenceModel> preferenceModelProvider,
      Provider<SubscriptionAPIManager> managerProvider) {
    return new RemoveVehicleViewModelFactory(contextProvider, applicationDataProvider, preferenceModelProvider, managerProvider);
  }

  public static RemoveVehicleViewModel newInstance(Context context, ApplicationData applicationData,
      IDsPreferenceModel preferenceModel, SubscriptionAPIManager manager) {
    return new RemoveVehicleViewModel(context, applicationData, preferenceModel, manager);
  }
}
