/*
 * Fills four fields of a ScheduledMaintDetailsActivity, namely the ViewModelProvider.Factory, the
 * price NumberFormat, the analytics logger and the presenter, each through its own static method
 * with a single assignment. The methods are independent of one another, so the order in which they
 * are called does not matter.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import androidx.lifecycle.ViewModelProvider;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

import java.text.NumberFormat;

public final class ScheduledMaintDetailsInjector implements MembersInjector<ScheduledMaintDetailsActivity> {
  @Override
  public void injectMembers(ScheduledMaintDetailsActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectViewModelFactory(ScheduledMaintDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The NumberFormat goes into the field priceFormat, even though the method is named
   * injectNumberFormat.
   */
  public static void injectNumberFormat(ScheduledMaintDetailsActivity instance,
      NumberFormat priceFormat) {
    instance.priceFormat = priceFormat;
  }

  public static void injectAnalytics(ScheduledMaintDetailsActivity instance,
      AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  public static void injectPresenter(ScheduledMaintDetailsActivity instance,
      ScheduledMaintDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
