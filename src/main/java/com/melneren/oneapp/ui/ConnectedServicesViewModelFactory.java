package com.melneren.oneapp.ui;

import com.melneren.oneapp.account.LogoutHelper;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import d.c.c_2;

import e.a.a_2;

/**
 * Makes a fresh ConnectedServicesViewModel on each get(); no instance is kept between calls.
 */
public final class ConnectedServicesViewModelFactory implements c_2<ConnectedServicesViewModel> {
  private final a_2<SubscriptionAPIManager> subscriptionAPIManagerProvider;

  /**
   * Holds a LogoutHelper despite its name; it fills the second constructor argument.
   */
  private final a_2<LogoutHelper> serviceConfigProvider;

  private final a_2<ApplicationData> applicationDataProvider;

  private final a_2<IDsPreferenceModel> idsPreferenceModelProvider;

  public ConnectedServicesViewModelFactory(
      a_2<SubscriptionAPIManager> subscriptionAPIManagerProvider,
      a_2<LogoutHelper> serviceConfigProvider,
      a_2<ApplicationData> applicationDataProvider,
      a_2<IDsPreferenceModel> idsPreferenceModelProvider) {
    this.subscriptionAPIManagerProvider = subscriptionAPIManagerProvider;
    this.serviceConfigProvider = serviceConfigProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
  }

  @Override
  public ConnectedServicesViewModel get() {
    // All four values are fetched anew on each call, in the same order newInstance takes them.
    return newInstance(subscriptionAPIManagerProvider.get(), serviceConfigProvider.get(), applicationDataProvider.get(), idsPreferenceModelProvider.get());
  }

  public static ConnectedServicesViewModelFactory create(
      a_2<SubscriptionAPIManager> subscriptionAPIManagerProvider,
      a_2<LogoutHelper> serviceConfigProvider,
      a_2<ApplicationData> applicationDataProvider,
      a_2<IDsPreferenceModel> idsPreferenceModelProvider) {
    return new ConnectedServicesViewModelFactory(subscriptionAPIManagerProvider, serviceConfigProvider, applicationDataProvider, idsPreferenceModelProvider);
  }

  /**
   * Plain constructor call with no null checks; any null argument passes straight into the view
   * model.
   */
  public static ConnectedServicesViewModel newInstance(SubscriptionAPIManager subscriptionAPIManager,
      LogoutHelper serviceConfig, ApplicationData applicationData,
      IDsPreferenceModel idsPreferenceModel) {
    return new ConnectedServicesViewModel(subscriptionAPIManager, serviceConfig, applicationData, idsPreferenceModel);
  }
}
