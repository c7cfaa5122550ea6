/*
 * Sets the ApplicationData field of a CollisionAssistanceActivity through a static method, while
 * the injectMembers override always throws.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class CollisionAssistanceActivityMembersInjector implements MembersInjector<CollisionAssistanceActivity> {
  @Override
  public void injectMembers(CollisionAssistanceActivity instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Assigns straight to the activity's field and replaces any earlier value, null included.
   */
  public static void injectApplicationData(CollisionAssistanceActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
