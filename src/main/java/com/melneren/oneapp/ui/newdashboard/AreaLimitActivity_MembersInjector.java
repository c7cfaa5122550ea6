/*
 * Hands an AreaLimitActivity its AreaLimitPresenter for Dagger. The static injectPresenter does a
 * plain field assignment with no null check.
 */
package com.melneren.oneapp.ui.newdashboard;

import dagger.MembersInjector;

public final class AreaLimitActivity_MembersInjector implements MembersInjector<AreaLimitActivity> {
  @Override
  public void injectMembers(AreaLimitActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Stores the given presenter as is, so passing null leaves the activity with no presenter.
   */
  public static void injectPresenter(AreaLimitActivity instance, AreaLimitPresenter presenter) {
    instance.presenter = presenter;
  }
}
