/*
 * Hands a ValetActivity its ValetPresenter. The static injectPresenter stores the argument as
 * given.
 */
package com.melneren.oneapp.ui.newdashboard;

import dagger.MembersInjector;

public final class ValetActivity_MembersInjector implements MembersInjector<ValetActivity> {
  @Override
  public void injectMembers(ValetActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(ValetActivity instance, ValetPresenter presenter) {
    instance.presenter = presenter;
  }
}
