/*
 * Injects a DemoActivateAccountPresenter into DemoActivateAccountActivity. The presenter provider
 * is held from construction. Each injectMembers call obtains a presenter from that provider and
 * stores it through the static injectPresenter, which can also be called on its own with a ready
 * presenter.
 */
package com.melneren.oneapp.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DemoActivateAccountActivityMembersInjector implements MembersInjector<DemoActivateAccountActivity> {
  public static void injectPresenter(DemoActivateAccountActivity instance,
      DemoActivateAccountPresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<DemoActivateAccountPresenter> presenterProvider;

  public DemoActivateAccountActivityMembersInjector(Provider<DemoActivateAccountPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DemoActivateAccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
