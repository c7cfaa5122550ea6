package com.melneren.oneapp.ui.newdashboard;

import dagger.MembersInjector;

public final class AreaLimitActivity_MembersInjector implements MembersInjector<AreaLimitActivity> {
  /**
   * Assigns presenter directly. The field cannot be private for this to compile.
   */
  public static void injectPresenter(AreaLimitActivity instance, AreaLimitPresenter presenter) {
    instance.presenter = presenter;
  }
}
