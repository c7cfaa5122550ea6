/*
 * Assigns the AnalyticsLogger of a PersonalDetailsFragment through the static injectAnalytics. The
 * instance method injectMembers always throws UnsupportedOperationException, so it cannot be used.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo;

import com.melneren.oneapp.analytics.AnalyticsLogger;

public final class PersonalDetailsFragmentInjector implements dagger.MembersInjector<PersonalDetailsFragment> {
  @Override
  public void injectMembers(PersonalDetailsFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


    public static void injectAnalytics(PersonalDetailsFragment instance, AnalyticsLogger analytics) {
        // Overwrites any logger already set on the fragment.
        instance.analyticsLogger = analytics;
    }
}
