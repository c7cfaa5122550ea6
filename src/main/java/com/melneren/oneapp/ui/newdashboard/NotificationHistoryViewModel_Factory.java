/*
 * Creates NotificationHistoryViewModel instances for Dagger from three dependencies: application
 * data, an AccountAPIManager and an IDsPreferenceModel. The static create builds the factory
 * around Providers for these, and get pulls one value from each Provider. get then hands the
 * values to the static newNotificationHistoryViewModel, which callers can also use directly with
 * ready-made objects.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps three Provider holders and builds a view model from them on demand.
 */
public final class NotificationHistoryViewModel_Factory implements Factory<NotificationHistoryViewModel> {
  /**
   * The three Provider fields are set once in the constructor and never replaced. They are read
   * only inside get, so the dependencies are looked up per view model rather than when the factory
   * is built.
   */
  private final Provider<ApplicationData> applicationDataProvider;

  private final Provider<AccountAPIManager> accountManagerProvider;

  private final Provider<IDsPreferenceModel> idsPreferenceModelProvider;

  public NotificationHistoryViewModel_Factory(
      Provider<ApplicationData> applicationDataProvider,
      Provider<AccountAPIManager> accountManagerProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
  }

  /**
   * Calls get on each Provider every time a view model is requested. Whether the same dependency
   * objects come back across calls depends on the Providers passed in. Each call still constructs
   * a new view model.
   */
  @Override
  public NotificationHistoryViewModel get() {
    return newNotificationHistoryViewModel(
        applicationDataProvider.get(), accountManagerProvider.get(), idsPreferenceModelProvider.get());
  }

  /**
   * Same as the constructor; it just passes the three Providers through unchanged.
   */
  public static NotificationHistoryViewModel_Factory create(
      Provider<ApplicationData> applicationDataProvider,
      Provider<AccountAPIManager> accountManagerProvider,
      Provider<IDsPreferenceModel> idsPreferenceModelProvider) {
    return new NotificationHistoryViewModel_Factory(
        applicationDataProvider, accountManagerProvider, idsPreferenceModelProvider);
  }

  /** Proxies {@link NotificationHistoryViewModel#NotificationHistoryViewModel} */
  public static NotificationHistoryViewModel newNotificationHistoryViewModel(
      ApplicationData applicationData,
      AccountAPIManager accountManager,
      IDsPreferenceModel idsPreferenceModel) {
    // Builds the view model without touching any Provider. The argument order here must match the
    // view model's constructor.
    return new NotificationHistoryViewModel(applicationData, accountManager, idsPreferenceModel);
  }
}
