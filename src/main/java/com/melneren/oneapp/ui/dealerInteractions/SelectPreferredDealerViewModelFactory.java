/*
 * Dagger factory for SelectPreferredDealerViewModel. It keeps providers for the remote service API
 * manager, the dealer schedule API manager, the application data and the analytics logger. get
 * reads each provider once, in that order, and passes the values to newInstance, which calls the
 * view model constructor. newInstance can be used directly when the four objects are already at
 * hand.
 */
package com.melneren.oneapp.ui.dealerInteractions;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.DealerScheduleAPIManager;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPreferredDealerViewModelFactory implements Factory<SelectPreferredDealerViewModel> {
  private final Provider<RemoteServiceAPIManager> remoteServiceManagerProvider;

  private final Provider<DealerScheduleAPIManager> dealerScheduleManagerProvider;

  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AnalyticsLogger> analyticsProvider;

  public SelectPreferredDealerViewModelFactory(
      Provider<RemoteServiceAPIManager> remoteServiceManagerProvider,
      Provider<DealerScheduleAPIManager> dealerScheduleManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    this.remoteServiceManagerProvider = remoteServiceManagerProvider;
    this.dealerScheduleManagerProvider = dealerScheduleManagerProvider;
    this.applicationDataProvider = applicationDataProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SelectPreferredDealerViewModelFactory create(
      Provider<RemoteServiceAPIManager> remoteServiceManagerProvider,
      Provider<DealerScheduleAPIManager> dealerScheduleManagerProvider,
      Provider<ApplicationData> applicationDataProvider,
      Provider<AnalyticsLogger> analyticsProvider) {
    // Equivalent to the public constructor. All four provider types differ, so a reordered
    // argument is a compile error.
    return new SelectPreferredDealerViewModelFactory(remoteServiceManagerProvider, dealerScheduleManagerProvider, applicationDataProvider, analyticsProvider);
  }

  public static SelectPreferredDealerViewModel newInstance(
      RemoteServiceAPIManager remoteServiceManager,
      DealerScheduleAPIManager dealerScheduleManager, ApplicationData applicationData,
      AnalyticsLogger analytics) {
    // The argument order here must follow the view model constructor. If that constructor changes,
    // this call and get must change with it.
    return new SelectPreferredDealerViewModel(remoteServiceManager, dealerScheduleManager, applicationData, analytics);
  }

  @Override
  public SelectPreferredDealerViewModel get() {
    // Providers are read on each call, so every get yields a separate view model instance.
    return newInstance(remoteServiceManagerProvider.get(), dealerScheduleManagerProvider.get(), applicationDataProvider.get(), analyticsProvider.get());
  }
}
