/*
 * Declares the injector for CollisionAssistanceActivity; the nested Builder is the factory that
 * creates it from an activity instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.collisionassistance.CollisionAssistanceActivity;

import dagger.android.AndroidInjector;

public interface CollisionAssistanceActivitySubcomponent extends AndroidInjector<CollisionAssistanceActivity> {
    interface Builder extends AndroidInjector.Factory<CollisionAssistanceActivity> {
    }
}
