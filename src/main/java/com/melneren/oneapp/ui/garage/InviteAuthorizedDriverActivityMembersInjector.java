/*
 * Sets an InviteAuthorizedDriverActivity's presenter and analytics logger through two static
 * helpers. Each writes one field and neither depends on the other's order. The injectMembers
 * override always throws UnsupportedOperationException, so only these helpers inject.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class InviteAuthorizedDriverActivityMembersInjector implements dagger.MembersInjector<InviteAuthorizedDriverActivity> {
  @Override
  public void injectMembers(InviteAuthorizedDriverActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public InviteAuthorizedDriverActivityMembersInjector() {
  }

  public static void injectPresenter(InviteAuthorizedDriverActivity instance,
      InviteAuthorizedDriverPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(InviteAuthorizedDriverActivity instance,
      AnalyticsLogger analytics) {
    instance.analyticsLogger = analytics;
  }
}
