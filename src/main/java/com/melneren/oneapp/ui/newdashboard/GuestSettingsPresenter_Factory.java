/*
 * Builds a GuestSettingsPresenter for Dagger from a RemoteServiceAPIManager, the ApplicationData
 * and a LocalBroadcastManager.
 */
package com.melneren.oneapp.ui.newdashboard;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.RemoteServiceAPIManager;

import dagger.internal.Factory;

public final class GuestSettingsPresenter_Factory implements Factory<GuestSettingsPresenter> {
  @Override
  public GuestSettingsPresenter get() {
    // The instance is built through newInstance with its dependencies.
    throw new UnsupportedOperationException();
  }

  /**
   * Returns a new presenter on every call, with the three arguments forwarded to the constructor
   * in the same order. Nothing is cached or checked for null.
   */
  public static GuestSettingsPresenter newInstance(RemoteServiceAPIManager remoteServiceApiManager,
      ApplicationData applicationData, LocalBroadcastManager localBroadcastManager) {
    return new GuestSettingsPresenter(remoteServiceApiManager, applicationData, localBroadcastManager);
  }
}
