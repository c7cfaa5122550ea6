package com.melneren.oneapp.ui.newdashboard;

import d.b_2;

public final class ValetActivity_MembersInjector implements b_2<ValetActivity> {
  /**
   * Assigns presenter directly with no null check. The field must not be private.
   */
  public static void injectPresenter(ValetActivity instance, ValetPresenter presenter) {
    instance.presenter = presenter;
  }
}
