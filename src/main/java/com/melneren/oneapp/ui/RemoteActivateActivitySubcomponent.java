/*
 * Declares the injector for RemoteActivateActivity, with a nested factory that creates one for a
 * given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.RemoteActivateActivity;

import dagger.android.AndroidInjector;

public interface RemoteActivateActivitySubcomponent extends AndroidInjector<RemoteActivateActivity> {
    interface Builder extends AndroidInjector.Factory<RemoteActivateActivity> {
    }

}
