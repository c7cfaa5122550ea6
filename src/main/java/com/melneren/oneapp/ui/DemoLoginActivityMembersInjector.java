package com.melneren.oneapp.ui;

import d.b_2;

public final class DemoLoginActivityMembersInjector
    implements b_2<DemoLoginActivity> {

  public static void injectPresenter(DemoLoginActivity instance, DemoLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
