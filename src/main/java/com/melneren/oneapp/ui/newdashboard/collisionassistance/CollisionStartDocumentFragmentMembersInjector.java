package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import com.melneren.oneapp.app.ApplicationData;

import d.b_2;

public final class CollisionStartDocumentFragmentMembersInjector implements b_2<CollisonStartDocumentFragment> {
  /**
   * Assigns directly, so the fragment's applicationData field needs at least package access.
   */
  public static void injectApplicationData(CollisonStartDocumentFragment instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
