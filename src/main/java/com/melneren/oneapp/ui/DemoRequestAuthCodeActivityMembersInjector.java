package com.melneren.oneapp.ui;

import dagger.MembersInjector;

public final class DemoRequestAuthCodeActivityMembersInjector
    implements MembersInjector<DemoRequestAuthCodeActivity> {

  /**
   * Sets the presenter field directly, so that field cannot be private.
   */
  public static void injectPresenter(
      DemoRequestAuthCodeActivity instance, DemoRequestAuthCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
