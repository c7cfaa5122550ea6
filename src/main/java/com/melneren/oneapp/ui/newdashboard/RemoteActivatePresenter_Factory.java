package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import d.c.c_2;

public final class RemoteActivatePresenter_Factory implements c_2<RemoteActivatePresenter> {
  /**
   * Returns a fresh presenter per call. subscriptionManager comes first, matching the constructor.
   */
  public static RemoteActivatePresenter newInstance(SubscriptionAPIManager subscriptionManager,
      ApplicationData applicationData) {
    return new RemoteActivatePresenter(subscriptionManager, applicationData);
  }
}
