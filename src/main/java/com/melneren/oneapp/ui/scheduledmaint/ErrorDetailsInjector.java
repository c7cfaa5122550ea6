/*
 * Assigns the presenter and analytics fields of an ErrorDetailsActivity through static methods,
 * each a single field store.
 */
package com.melneren.oneapp.ui.scheduledmaint;

import com.melneren.oneapp.analytics.AnalyticsLogger;

import dagger.MembersInjector;

public final class ErrorDetailsInjector implements MembersInjector<ErrorDetailsActivity> {
  @Override
  public void injectMembers(ErrorDetailsActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * The presenter arrives typed as Object and is cast here, so passing anything other than an
   * ErrorDetailsPresenter throws ClassCastException at this call.
   */
  public static void injectPresenter(ErrorDetailsActivity instance, Object presenter) {
    instance.presenter = (ErrorDetailsPresenter) presenter;
  }

  public static void injectAnalytics(ErrorDetailsActivity instance, AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
