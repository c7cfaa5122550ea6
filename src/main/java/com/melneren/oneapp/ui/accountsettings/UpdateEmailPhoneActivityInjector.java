/*
 * Injects UpdateEmailPhoneActivity's analytics logger and UpdateEmailPhonePresenter with two
 * static setters that assign fields directly; injectMembers always throws
 * UnsupportedOperationException, so these setters are the only route. The setters store their
 * arguments unchanged.
 */
package com.melneren.oneapp.ui.accountsettings;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import dagger.MembersInjector;

public final class UpdateEmailPhoneActivityInjector implements MembersInjector<UpdateEmailPhoneActivity> {
  @Override
  public void injectMembers(UpdateEmailPhoneActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


    public static void injectAnalytics(UpdateEmailPhoneActivity instance, AnalyticsLogger analytics) {
        instance.analyticsLogger = analytics;
    }

    public static void injectPresenter(UpdateEmailPhoneActivity instance, UpdateEmailPhonePresenter presenter) {
        instance.presenter = presenter;
    }
}
