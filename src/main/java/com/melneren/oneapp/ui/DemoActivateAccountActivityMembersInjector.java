package com.melneren.oneapp.ui;

import dagger.MembersInjector;

/**
 * Assigns presenter directly, so that field must stay visible to this package.
 */
public final class DemoActivateAccountActivityMembersInjector implements MembersInjector<DemoActivateAccountActivity> {
  public static void injectPresenter(DemoActivateAccountActivity instance,
      DemoActivateAccountPresenter presenter) {
    instance.presenter = presenter;
  }
}
