package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.app.ApplicationData;

public final class DynamicNavNoUpdateActivity_MembersInjector implements dagger.MembersInjector<DynamicNavNoUpdateActivity> {
  /**
   * Each method writes one field independently, so the presenter and application data can be
   * injected in either order.
   */
  public static void injectPresenter(DynamicNavNoUpdateActivity instance,
      DynamicNavNoUpdatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectApplicationData(DynamicNavNoUpdateActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
