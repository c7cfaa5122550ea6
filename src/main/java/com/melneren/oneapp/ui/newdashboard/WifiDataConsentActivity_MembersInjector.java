package com.melneren.oneapp.ui.newdashboard;

import dagger.MembersInjector;

public final class WifiDataConsentActivity_MembersInjector implements MembersInjector<WifiDataConsentActivity> {
  /**
   * Writes the presenter field directly. A null argument leaves it null.
   */
  public static void injectPresenter(WifiDataConsentActivity instance,
      WifiDataConsentPresenter presenter) {
    instance.presenter = presenter;
  }
}
