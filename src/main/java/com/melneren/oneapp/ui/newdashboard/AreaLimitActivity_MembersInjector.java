package com.melneren.oneapp.ui.newdashboard;

import d.b_2;

public final class AreaLimitActivity_MembersInjector implements b_2<AreaLimitActivity> {
  /**
   * Assigns presenter directly. The field cannot be private for this to compile.
   */
  public static void injectPresenter(AreaLimitActivity instance, AreaLimitPresenter presenter) {
    instance.presenter = presenter;
  }
}
