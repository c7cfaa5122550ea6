package com.melneren.oneapp.ui;

import d.b_2;

public final class DemoRequestAuthCodeActivityMembersInjector
    implements b_2<DemoRequestAuthCodeActivity> {

  /**
   * Sets the presenter field directly, so that field cannot be private.
   */
  public static void injectPresenter(
      DemoRequestAuthCodeActivity instance, DemoRequestAuthCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
