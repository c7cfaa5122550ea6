/*
 * Assigns ApplicationData into a CTSActivity's field through a static helper. The instance
 * injectMembers method always throws UnsupportedOperationException, so it cannot be used for
 * injection.
 */
package com.melneren.oneapp.ui.garage;

import com.melneren.oneapp.app.ApplicationData;

public final class CTSActivityMembersInjector implements dagger.MembersInjector<CTSActivity> {
  @Override
  public void injectMembers(CTSActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public CTSActivityMembersInjector() {
  }

  public static void injectApplicationData(CTSActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
