/*
 * Hands a WifiDataConsentActivity its WifiDataConsentPresenter through the static injectPresenter,
 * which assigns the field directly.
 */
package com.melneren.oneapp.ui.newdashboard;

import dagger.MembersInjector;

public final class WifiDataConsentActivity_MembersInjector implements MembersInjector<WifiDataConsentActivity> {
  @Override
  public void injectMembers(WifiDataConsentActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(WifiDataConsentActivity instance,
      WifiDataConsentPresenter presenter) {
    instance.presenter = presenter;
  }
}
