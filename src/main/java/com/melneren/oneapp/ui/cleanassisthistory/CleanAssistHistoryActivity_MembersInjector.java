/*
 * Sets the ApplicationData field on a CleanAssistHistoryActivity through the static
 * injectApplicationData. The instance method injectMembers always throws
 * UnsupportedOperationException, so only the static path populates the field.
 */
package com.melneren.oneapp.ui.cleanassisthistory;

import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class CleanAssistHistoryActivity_MembersInjector implements MembersInjector<CleanAssistHistoryActivity> {
  @Override
  public void injectMembers(CleanAssistHistoryActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectApplicationData(CleanAssistHistoryActivity instance,
                                           ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
