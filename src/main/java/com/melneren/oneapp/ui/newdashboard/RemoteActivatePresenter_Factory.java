/*
 * Builds a RemoteActivatePresenter for Dagger from a SubscriptionAPIManager and the
 * ApplicationData.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import dagger.internal.Factory;

public final class RemoteActivatePresenter_Factory implements Factory<RemoteActivatePresenter> {
  @Override
  public RemoteActivatePresenter get() {
    // The instance is built through newInstance with its dependencies.
    throw new UnsupportedOperationException();
  }

  /**
   * Forwards both arguments to the constructor and returns a new presenter on every call, with
   * nothing cached.
   */
  public static RemoteActivatePresenter newInstance(SubscriptionAPIManager subscriptionManager,
      ApplicationData applicationData) {
    return new RemoteActivatePresenter(subscriptionManager, applicationData);
  }
}
