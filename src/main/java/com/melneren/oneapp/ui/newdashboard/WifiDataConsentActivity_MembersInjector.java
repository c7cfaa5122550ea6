package com.melneren.oneapp.ui.newdashboard;

import d.b_2;

public final class WifiDataConsentActivity_MembersInjector implements b_2<WifiDataConsentActivity> {
  /**
   * Writes the presenter field directly. A null argument leaves it null.
   */
  public static void injectPresenter(WifiDataConsentActivity instance,
      WifiDataConsentPresenter presenter) {
    instance.presenter = presenter;
  }
}
