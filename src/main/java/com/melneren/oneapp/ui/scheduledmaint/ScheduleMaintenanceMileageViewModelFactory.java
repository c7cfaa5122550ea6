/*
 * Dagger factory for ScheduleMaintenanceMileageViewModel that keeps providers for a Context and an
 * ApplicationData, and on each get pulls one value from each and passes both to the constructor.
 * create wraps the two providers in a new factory, and newMileageViewModel builds the view model
 * directly when the values are already at hand.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import android.content.Context;

import com.melneren.oneapp.app.ApplicationData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleMaintenanceMileageViewModelFactory implements Factory<ScheduleMaintenanceMileageViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  public ScheduleMaintenanceMileageViewModelFactory(Provider<Context> contextProvider,
      Provider<ApplicationData> applicationDataProvider) {
    this.contextProvider = contextProvider;
    this.applicationDataProvider = applicationDataProvider;
  }

  @Override
  public ScheduleMaintenanceMileageViewModel get() {
    // The providers are read on every call, so each get builds a new view model from whatever the
    // providers return at that moment.
    return newMileageViewModel(contextProvider.get(), applicationDataProvider.get());
  }

  public static ScheduleMaintenanceMileageViewModelFactory create(
      Provider<Context> contextProvider, Provider<ApplicationData> applicationDataProvider) {
    return new ScheduleMaintenanceMileageViewModelFactory(contextProvider, applicationDataProvider);
  }

  public static ScheduleMaintenanceMileageViewModel newMileageViewModel(Context context,
      ApplicationData applicationData) {
    return new ScheduleMaintenanceMileageViewModel(context, applicationData);
  }
}
