/*
 * Sets the presenter field of a DemoLoginActivity: injectMembers pulls a presenter from the stored
 * provider and hands it to the static injectPresenter, which assigns the field directly.
 */
package com.melneren.oneapp.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DemoLoginActivityMembersInjector
    implements MembersInjector<DemoLoginActivity> {

  public static void injectPresenter(DemoLoginActivity instance, DemoLoginPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<DemoLoginPresenter> presenterProvider;

  public DemoLoginActivityMembersInjector(Provider<DemoLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DemoLoginActivity instance) {
    // A fresh provider lookup happens on every call, so each injected activity asks the provider
    // again.
    injectPresenter(instance, presenterProvider.get());
  }
}
