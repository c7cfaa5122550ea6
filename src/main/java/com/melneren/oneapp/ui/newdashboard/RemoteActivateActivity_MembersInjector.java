/*
 * Sets the presenter and the AnalyticsLogger fields of a RemoteActivateActivity, each through its
 * own static setter with a direct assignment.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class RemoteActivateActivity_MembersInjector implements MembersInjector<RemoteActivateActivity> {
  @Override
  public void injectMembers(RemoteActivateActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(RemoteActivateActivity instance,
      RemoteActivatePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The AnalyticsLogger is stored in the field named analyticsTracker. The argument is not
   * checked, so null is stored as is.
   */
  public static void injectAnalyticsTracker(RemoteActivateActivity instance,
      AnalyticsLogger analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
