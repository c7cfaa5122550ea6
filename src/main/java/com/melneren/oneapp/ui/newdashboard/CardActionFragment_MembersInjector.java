/*
 * Assigns the ApplicationData and AnalyticsLogger fields of a CardActionFragment, with one static
 * setter per field.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class CardActionFragment_MembersInjector implements MembersInjector<CardActionFragment> {
  @Override
  public void injectMembers(CardActionFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectApplicationData(CardActionFragment instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  /**
   * The AnalyticsLogger goes into the field named analyticsTracker. Each setter stores its
   * argument as given, null included, and neither depends on the other's call order.
   */
  public static void injectAnalyticsTracker(CardActionFragment instance,
      AnalyticsLogger analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
