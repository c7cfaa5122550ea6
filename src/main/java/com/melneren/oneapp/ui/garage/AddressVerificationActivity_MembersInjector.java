/*
 * Sets the analyticsLogger and applicationData fields of AddressVerificationActivity through
 * static helpers, one field per helper, writing straight into fields that must be visible from
 * this package.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class AddressVerificationActivity_MembersInjector implements MembersInjector<AddressVerificationActivity> {
  @Override
  public void injectMembers(AddressVerificationActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Overwrites any value already in the field, and a null argument is stored as given.
   */
  public static void injectAnalytics(AddressVerificationActivity target, AnalyticsLogger analyticsLogger) {
    target.analyticsLogger = analyticsLogger;
  }

  public static void injectApplicationData(AddressVerificationActivity target, ApplicationData applicationData) {
    target.applicationData = applicationData;
  }
}
