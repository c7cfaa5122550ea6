/*
 * Fills a MyGarageContentFragment's application data, presenter and analytics logger fields
 * through three static helpers, one field each. The instance injectMembers method always throws
 * UnsupportedOperationException, so each helper has to be called. Skipping one leaves that field
 * unset.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;

public final class MyGarageContentFragmentMembersInjector implements dagger.MembersInjector<MyGarageContentFragment> {
  @Override
  public void injectMembers(MyGarageContentFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public MyGarageContentFragmentMembersInjector() {
  }

  public static void injectApplicationData(MyGarageContentFragment instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  public static void injectPresenter(MyGarageContentFragment instance,
      MyGarageContentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(MyGarageContentFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
