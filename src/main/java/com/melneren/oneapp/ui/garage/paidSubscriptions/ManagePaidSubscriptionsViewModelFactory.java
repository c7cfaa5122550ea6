package com.melneren.oneapp.ui.garage.paidSubscriptions;

import com.melneren.oneapp.app.ApplicationData;

import e.a.a_2;

/**
 * Builds ManagePaidSubscriptionsViewModel from app data alone.
 */
public final class ManagePaidSubscriptionsViewModelFactory implements d.c.c_2<ManagePaidSubscriptionsViewModel> {
  private final a_2<ApplicationData> applicationDataProvider;

  public ManagePaidSubscriptionsViewModelFactory(
      a_2<ApplicationData> applicationDataProvider) {
    this.applicationDataProvider = applicationDataProvider;
  }

  @Override
  public ManagePaidSubscriptionsViewModel get() {
    // Makes a new view model on each call, using whatever the source returns at that moment.
    return newInstance(applicationDataProvider.get());
  }

  public static ManagePaidSubscriptionsViewModelFactory create(
      a_2<ApplicationData> applicationDataProvider) {
    return new ManagePaidSubscriptionsViewModelFactory(applicationDataProvider);
  }

  public static ManagePaidSubscriptionsViewModel newInstance(ApplicationData applicationData) {
    return new ManagePaidSubscriptionsViewModel(applicationData);
  }
}
