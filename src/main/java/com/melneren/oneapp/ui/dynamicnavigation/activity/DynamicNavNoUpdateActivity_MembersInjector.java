/*
 * Fills the two dependencies of a DynamicNavNoUpdateActivity, its presenter and ApplicationData,
 * through separate static setters; injectMembers always throws, so each setter must be called.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.app.ApplicationData;

public final class DynamicNavNoUpdateActivity_MembersInjector implements dagger.MembersInjector<DynamicNavNoUpdateActivity> {
  @Override
  public void injectMembers(DynamicNavNoUpdateActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes only the presenter; applicationData stays untouched until injectApplicationData runs.
   */
  public static void injectPresenter(DynamicNavNoUpdateActivity instance,
      DynamicNavNoUpdatePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Independent of injectPresenter, so the two calls may come in either order.
   */
  public static void injectApplicationData(DynamicNavNoUpdateActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
