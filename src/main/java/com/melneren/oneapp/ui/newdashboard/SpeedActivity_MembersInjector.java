/*
 * Gives a SpeedActivity its ApplicationData through a single static setter. The setter assigns the
 * field directly, with no check for null.
 */
package com.melneren.oneapp.ui.newdashboard;

import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class SpeedActivity_MembersInjector implements MembersInjector<SpeedActivity> {
  @Override
  public void injectMembers(SpeedActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectApplicationData(SpeedActivity instance, ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
