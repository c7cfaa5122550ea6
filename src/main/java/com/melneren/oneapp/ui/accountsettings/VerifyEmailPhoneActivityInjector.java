/*
 * Supplies VerifyEmailPhoneActivity with an analytics logger and a presenter through two static
 * field setters, since injectMembers throws instead of injecting.
 */
package com.melneren.oneapp.ui.accountsettings;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import dagger.MembersInjector;

public final class VerifyEmailPhoneActivityInjector implements MembersInjector<VerifyEmailPhoneActivity> {
  @Override
  public void injectMembers(VerifyEmailPhoneActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }


    public static void injectAnalytics(VerifyEmailPhoneActivity instance, AnalyticsLogger analytics) {
        instance.analyticsLogger = analytics;
    }

    /**
     * The presenter type is UpdateEmailPhonePresenter, the same one the update screen's injector
     * uses.
     */
    public static void injectPresenter(VerifyEmailPhoneActivity instance, UpdateEmailPhonePresenter presenter) {
        instance.presenter = presenter;
    }
}
