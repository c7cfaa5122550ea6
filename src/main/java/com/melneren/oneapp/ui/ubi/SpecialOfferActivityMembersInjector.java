/*
 * Dagger members injector for SpecialOfferActivity whose instance method always throws, so the
 * activity's analyticsLogger and applicationData fields are set only by calling the two static
 * methods, which write them directly.
 */
package com.melneren.oneapp.ui.ubi;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class SpecialOfferActivityMembersInjector implements MembersInjector<SpecialOfferActivity> {
  @Override
  public void injectMembers(SpecialOfferActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The analyticsTracker argument is stored in the activity's analyticsLogger field.
   */
  public static void injectAnalyticsTracker(SpecialOfferActivity instance,
      AnalyticsLogger analyticsTracker) {
    instance.analyticsLogger = analyticsTracker;
  }

  public static void injectApplicationData(SpecialOfferActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
