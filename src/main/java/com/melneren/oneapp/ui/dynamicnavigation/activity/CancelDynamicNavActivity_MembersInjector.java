/*
 * Stores an ApplicationData in a CancelDynamicNavActivity by direct field write; injectMembers
 * always throws, so only the static setter can be used.
 */
package com.melneren.oneapp.ui.dynamicnavigation.activity;

import com.melneren.oneapp.app.ApplicationData;

public final class CancelDynamicNavActivity_MembersInjector implements dagger.MembersInjector<CancelDynamicNavActivity> {
  @Override
  public void injectMembers(CancelDynamicNavActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectApplicationData(CancelDynamicNavActivity instance,
      ApplicationData applicationData) {
    // No null check here: whatever is passed, null included, becomes the activity's field value.
    instance.applicationData = applicationData;
  }
}
