package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.network.api.manager.AccountAPIManager;

import d.c.c_2;

import e.a.a_2;

/**
 * Keeps three a_2 holders and builds a view model from them on demand.
 */
public final class NotificationHistoryViewModel_Factory implements c_2<NotificationHistoryViewModel> {
  private final a_2<ApplicationData> applicationDataProvider;

  private final a_2<AccountAPIManager> accountManagerProvider;

  private final a_2<IDsPreferenceModel> idsPreferenceModelProvider;

  public NotificationHistoryViewModel_Factory(
      a_2<ApplicationData> applicationDataProvider,
      a_2<AccountAPIManager> accountManagerProvider,
      a_2<IDsPreferenceModel> idsPreferenceModelProvider) {
    this.applicationDataProvider = applicationDataProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.idsPreferenceModelProvider = idsPreferenceModelProvider;
  }

  /**
   * Every get() builds a new view model. It calls get() on all three holders in order:
   * applicationData, then accountManager, then idsPreferenceModel.
   */
  @Override
  public NotificationHistoryViewModel get() {
    return newNotificationHistoryViewModel(
        applicationDataProvider.get(), accountManagerProvider.get(), idsPreferenceModelProvider.get());
  }

  /**
   * create only stores the holders. None of them is asked for a value until get() runs.
   */
  public static NotificationHistoryViewModel_Factory create(
      a_2<ApplicationData> applicationDataProvider,
      a_2<AccountAPIManager> accountManagerProvider,
      a_2<IDsPreferenceModel> idsPreferenceModelProvider) {
    return new NotificationHistoryViewModel_Factory(
        applicationDataProvider, accountManagerProvider, idsPreferenceModelProvider);
  }

  /** Proxies {@link NotificationHistoryViewModel#NotificationHistoryViewModel} */
  public static NotificationHistoryViewModel newNotificationHistoryViewModel(
      ApplicationData applicationData,
      AccountAPIManager accountManager,
      IDsPreferenceModel idsPreferenceModel) {
    return new NotificationHistoryViewModel(applicationData, accountManager, idsPreferenceModel);
  }
}
