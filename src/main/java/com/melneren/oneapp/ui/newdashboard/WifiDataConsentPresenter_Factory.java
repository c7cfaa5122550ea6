/*
 * Builds a WifiDataConsentPresenter for Dagger. The static newInstance passes a
 * SubscriptionAPIManager and the ApplicationData to the constructor and returns a new presenter on
 * every call.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.network.api.manager.SubscriptionAPIManager;

import dagger.internal.Factory;

public final class WifiDataConsentPresenter_Factory implements Factory<WifiDataConsentPresenter> {
  @Override
  public WifiDataConsentPresenter get() {
    // The instance is built through newInstance with its dependencies.
    throw new UnsupportedOperationException();
  }

  public static WifiDataConsentPresenter newInstance(SubscriptionAPIManager api,
      ApplicationData appData) {
    return new WifiDataConsentPresenter(api, appData);
  }
}
