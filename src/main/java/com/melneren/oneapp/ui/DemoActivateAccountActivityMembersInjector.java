package com.melneren.oneapp.ui;

import d.b_2;

/**
 * Assigns presenter directly, so that field must stay visible to this package.
 */
public final class DemoActivateAccountActivityMembersInjector implements b_2<DemoActivateAccountActivity> {
  public static void injectPresenter(DemoActivateAccountActivity instance,
      DemoActivateAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
