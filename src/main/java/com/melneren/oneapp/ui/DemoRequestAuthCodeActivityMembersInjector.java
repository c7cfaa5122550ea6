/*
 * Fills the presenter field of a DemoRequestAuthCodeActivity. The constructor keeps a presenter
 * provider; injectMembers resolves it once per call and passes the result to the static
 * injectPresenter, which can also be called on its own with a ready presenter.
 */
package com.melneren.oneapp.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DemoRequestAuthCodeActivityMembersInjector
    implements MembersInjector<DemoRequestAuthCodeActivity> {

  public static void injectPresenter(
      DemoRequestAuthCodeActivity instance, DemoRequestAuthCodePresenter presenter) {
    instance.presenter = presenter;
  }

  private final Provider<DemoRequestAuthCodePresenter> presenterProvider;

  public DemoRequestAuthCodeActivityMembersInjector(Provider<DemoRequestAuthCodePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DemoRequestAuthCodeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
