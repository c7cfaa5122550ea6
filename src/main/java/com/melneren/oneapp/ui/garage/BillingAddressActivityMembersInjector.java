/*
 * Writes the application data, analytics logger and presenter into a BillingAddressActivity's
 * fields through three independent static helpers. They can run in any order, since none reads
 * another's field. The injectMembers override always throws, so only the static helpers perform
 * injection.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class BillingAddressActivityMembersInjector implements dagger.MembersInjector<BillingAddressActivity> {
  @Override
  public void injectMembers(BillingAddressActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public BillingAddressActivityMembersInjector() {
  }

  public static void injectApplicationData(BillingAddressActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  public static void injectAnalytics(BillingAddressActivity instance,
      AnalyticsLogger analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectPresenter(BillingAddressActivity instance,
      BillingAddressPresenter presenter) {
    instance.presenter = presenter;
  }
}
