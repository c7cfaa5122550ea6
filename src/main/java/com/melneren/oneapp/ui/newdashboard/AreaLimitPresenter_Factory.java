/*
 * Builds an AreaLimitPresenter for Dagger from a RemoteServiceAPIManager and the shared
 * ApplicationData, through the static newInstance.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;

import dagger.internal.Factory;

public final class AreaLimitPresenter_Factory implements Factory<AreaLimitPresenter> {
  @Override
  public AreaLimitPresenter get() {
    // The instance is built through newInstance with its dependencies.
    throw new UnsupportedOperationException();
  }

  /**
   * Passes both arguments to the constructor in the order received and returns a new presenter on
   * every call, with no caching.
   */
  public static AreaLimitPresenter newInstance(
      RemoteServiceAPIManager remoteServiceAPIManager, ApplicationData applicationData) {
    return new AreaLimitPresenter(remoteServiceAPIManager, applicationData);
  }
}
