/*
 * Sets DynamicNavContactInformationActivity's applicationData by direct field assignment;
 * injectMembers always throws UnsupportedOperationException, so callers must invoke the static
 * method themselves.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.app.ApplicationData;

public final class DynamicNavContactInformationActivity_MembersInjector implements dagger.MembersInjector<DynamicNavContactInformationActivity> {
  @Override
  public void injectMembers(DynamicNavContactInformationActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectApplicationData(DynamicNavContactInformationActivity instance,
      ApplicationData applicationData) {
    // The field must be reachable from this package, and the argument is stored as is, null
    // included, replacing any earlier value.
    instance.applicationData = applicationData;
  }
}
