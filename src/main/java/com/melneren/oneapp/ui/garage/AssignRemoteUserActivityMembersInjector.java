/*
 * Sets the analytics logger and presenter fields of an AssignRemoteUserActivity through static
 * helpers. The instance injectMembers method always throws UnsupportedOperationException, so
 * callers must invoke the helpers directly.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class AssignRemoteUserActivityMembersInjector implements dagger.MembersInjector<AssignRemoteUserActivity> {
  @Override
  public void injectMembers(AssignRemoteUserActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public AssignRemoteUserActivityMembersInjector() {
  }

  public static void injectAnalytics(AssignRemoteUserActivity instance,
      AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }

  public static void injectPresenter(AssignRemoteUserActivity instance,
      AssignRemoteUserPresenter presenter) {
    instance.presenter = presenter;
  }
}
