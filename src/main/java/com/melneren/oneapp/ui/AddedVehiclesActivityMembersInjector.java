/*
 * Fills four fields of an AddedVehiclesActivity, namely presenter, analytics logger, application
 * data and language preference model, through one static setter each; the setters are independent
 * assignments, so they can run in any order and a caller may set only some of them.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.analytics.AnalyticsLogger;
import com.melneren.oneapp.app.ApplicationData;
import com.melneren.oneapp.model.pref.LanguagePreferenceModel;

import dagger.MembersInjector;

public final class AddedVehiclesActivityMembersInjector implements MembersInjector<AddedVehiclesActivity> {
  @Override
  public void injectMembers(AddedVehiclesActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Targets the field presenter4, not a field named presenter.
   */
  public static void injectPresenter(AddedVehiclesActivity instance,
      AddedVehiclesPresenter presenter) {
    instance.presenter4 = presenter;
  }

  public static void injectAnalytics(AddedVehiclesActivity instance, AnalyticsLogger analytics) {
    instance.analytics = analytics;
  }

  public static void injectApplicationData(AddedVehiclesActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }

  /**
   * The method name says preferences, while the value stored is a LanguagePreferenceModel held in
   * languagePreferenceModel.
   */
  public static void injectLanguagePreferences(AddedVehiclesActivity instance,
      LanguagePreferenceModel languagePreferenceModel) {
    instance.languagePreferenceModel = languagePreferenceModel;
  }
}
