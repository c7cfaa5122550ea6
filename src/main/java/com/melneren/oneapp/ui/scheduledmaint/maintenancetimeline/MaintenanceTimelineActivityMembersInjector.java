/*
 * Fills the applicationData field of a MaintenanceTimelineActivity that already exists.
 * injectMembers takes a value from the provider and hands it to the static injectApplicationData,
 * which does the assignment.
 */
package com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline;

import com.melneren.oneapp.app.ApplicationData;

public final class MaintenanceTimelineActivityMembersInjector implements dagger.MembersInjector<MaintenanceTimelineActivity> {
  private final javax.inject.Provider<ApplicationData> applicationDataProvider;

  public MaintenanceTimelineActivityMembersInjector(
      javax.inject.Provider<ApplicationData> applicationDataProvider) {
    this.applicationDataProvider = applicationDataProvider;
  }

  @Override
  public void injectMembers(MaintenanceTimelineActivity instance) {
    injectApplicationData(instance, applicationDataProvider.get());
  }

  public static void injectApplicationData(MaintenanceTimelineActivity instance,
      ApplicationData applicationData) {
    // This is a direct field write, so the field must not be private. Any earlier value is
    // overwritten.
    instance.applicationData = applicationData;
  }
}
