/*
 * Sets four fields on a MyGarageNewActivity through static helpers: a DispatchingAndroidInjector,
 * an analytics logger, a presenter and a language preference. The DispatchingAndroidInjector
 * stored in androidInjector is the Dagger Android object that forwards injection requests to the
 * injectors registered for other classes. The injectMembers override always throws
 * UnsupportedOperationException, so each helper must be called directly.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

import dagger.android.DispatchingAndroidInjector;

public final class MyGarageNewActivityMembersInjector implements dagger.MembersInjector<MyGarageNewActivity> {
  @Override
  public void injectMembers(MyGarageNewActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public MyGarageNewActivityMembersInjector() {
  }

  public static void injectInjector(MyGarageNewActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    instance.androidInjector = injector;
  }

  public static void injectAnalytics(MyGarageNewActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  public static void injectPresenter(MyGarageNewActivity instance,
      MyGarageNewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLanguagePreference(MyGarageNewActivity instance,
      LanguagePreferenceModel languagePreference) {
    instance.languagePreference = languagePreference;
  }
}
