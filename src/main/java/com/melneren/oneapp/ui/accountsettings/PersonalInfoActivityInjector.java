/*
 * Sets PersonalInfoActivity's analytics logger and presenter through two static setters that write
 * the fields directly; injectMembers throws UnsupportedOperationException, so only these setters
 * inject. Any value, null included, is stored as passed.
 */
package com.melneren.oneapp.ui.accountsettings;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import dagger.MembersInjector;

public final class PersonalInfoActivityInjector implements MembersInjector<PersonalInfoActivity> {
  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


    public static void injectAnalytics(PersonalInfoActivity instance, AnalyticsLogger analytics) {
        instance.analyticsLogger = analytics;
    }

    public static void injectPresenter(PersonalInfoActivity instance, PersonalInfoPresenter presenter) {
        instance.presenter = presenter;
    }
}
