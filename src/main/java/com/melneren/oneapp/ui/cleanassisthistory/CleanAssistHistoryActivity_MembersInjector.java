package com.melneren.oneapp.ui.cleanassisthistory;

import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class CleanAssistHistoryActivity_MembersInjector implements MembersInjector<CleanAssistHistoryActivity> {
  /**
   * Overwrites the applicationData field as given, with no null check.
   */
  public static void injectApplicationData(CleanAssistHistoryActivity instance,
                                           ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
