package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.app.ApplicationData;

public final class DynamicNavContactInformationActivity_MembersInjector implements dagger.MembersInjector<DynamicNavContactInformationActivity> {
  /**
   * The activity field must stay non-private, because this class assigns it directly.
   */
  public static void injectApplicationData(DynamicNavContactInformationActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
