package com.melneren.oneapp.ui.newdashboard.collisionassistance;

import com.melneren.oneapp.app.ApplicationData;

import d.b_2;

public final class CollisionAssistanceActivityMembersInjector implements b_2<CollisionAssistanceActivity> {
  /**
   * Assigns the field directly, so applicationData in the activity must not become private.
   */
  public static void injectApplicationData(CollisionAssistanceActivity instance,
      ApplicationData applicationData) {
    instance.applicationData = applicationData;
  }
}
