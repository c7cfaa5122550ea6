/*
 * Sets the AnalyticsLogger on a BillingAddressFragment through the static injectAnalytics.
 * injectMembers always throws UnsupportedOperationException, so only the static path works.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class BillingAddressFragmentInjector implements dagger.MembersInjector<BillingAddressFragment> {
  @Override
  public void injectMembers(BillingAddressFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


    public static void injectAnalytics(BillingAddressFragment instance, AnalyticsLogger analytics) {
        // Direct assignment; calling it again replaces the earlier logger.
        instance.analyticsLogger = analytics;
    }
}
