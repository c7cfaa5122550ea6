package com.melneren.oneapp.ui;

import dagger.MembersInjector;

public final class DemoLoginActivityMembersInjector
    implements MembersInjector<DemoLoginActivity> {

  public static void injectPresenter(DemoLoginActivity instance, DemoLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
