/*
 * Sets the ApplicationData field of a CollisonStartDocumentFragment through a static method, while
 * the injectMembers override always throws.
 */
package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import com.melneren.oneapp.app.ApplicationData;

import dagger.MembersInjector;

public final class CollisionStartDocumentFragmentMembersInjector implements MembersInjector<CollisonStartDocumentFragment> {
  @Override
  public void injectMembers(CollisonStartDocumentFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a later call
   * overwrites it.
   */
  public static void injectApplicationData(CollisonStartDocumentFragment instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
