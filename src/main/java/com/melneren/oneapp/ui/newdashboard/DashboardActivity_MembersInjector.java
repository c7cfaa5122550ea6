/*
 * Fills six fields of a DashboardActivity: its presenter, the singleton preferences, two analytics
 * objects, the application data and an Android injector. Each field has its own static setter that
 * assigns the argument without checks, so the setters can run in any order.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.analytics.AnalyticsTracker;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  @Override
  public void injectMembers(DashboardActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(DashboardActivity instance,
      DashboardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceModel(DashboardActivity instance,
      SingletonPreferenceModel preferenceModel) {
    instance.preferenceModel = preferenceModel;
  }

  /**
   * The AnalyticsTracker is stored in tfsAnalytics, so the field's name differs from the method's.
   */
  public static void injectTracker(DashboardActivity instance, AnalyticsTracker tracker) {
    instance.tfsAnalytics = tracker;
  }

  /**
   * A DispatchingAndroidInjector picks an injector by the runtime class of the object given to it.
   * It is kept in the activity's injector field.
   */
  public static void injectAndroidInjector(DashboardActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.injector = androidInjector;
  }

  public static void injectAppData(DashboardActivity instance, ApplicationData appData) {
    instance.appData = appData;
  }

  /**
   * AnalyticsLogger is a separate type from the AnalyticsTracker that injectTracker sets, and the
   * two end up in different fields.
   */
  public static void injectAnalytics(DashboardActivity instance, AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }
}
