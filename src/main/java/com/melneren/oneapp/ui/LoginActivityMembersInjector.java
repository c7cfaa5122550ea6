/*
 * Assigns LoginActivity's injected fields one at a time through seven static setters, each writing
 * a single field directly with no null check. The class keeps no providers, so whoever injects
 * must obtain every dependency itself and call each setter it needs; calling injectMembers on an
 * instance fails with UnsupportedOperationException instead of filling anything.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.app.TFSAuthData;
import com.melneren.oneapp.model.pref.IDsPreferenceModel;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;
import com.melneren.oneapp.model.pref.SingletonPreferenceModel;

import dagger.MembersInjector;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSingletonPreferences(LoginActivity instance,
      SingletonPreferenceModel singletonPreferences) {
    instance.singletonPreferences = singletonPreferences;
  }

  public static void injectIDsPreferences(LoginActivity instance,
      IDsPreferenceModel idsPreferences) {
    instance.idsPreferences = idsPreferences;
  }

  public static void injectLanguagePreferences(LoginActivity instance,
      LanguagePreferenceModel languagePreferences) {
    instance.languagePreferences = languagePreferences;
  }

  /**
   * The method name says analytics but the field written is analyticsTracker, so search for that
   * field name when tracing where the logger is used.
   */
  public static void injectAnalytics(LoginActivity instance, AnalyticsLogger analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectApplicationData(LoginActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  /**
   * Setters can run in any order, since none reads another field.
   */
  public static void injectTfsAuthData(LoginActivity instance, TFSAuthData tfsAuthData) {
    instance.tfsAuthData = tfsAuthData;
  }
}
