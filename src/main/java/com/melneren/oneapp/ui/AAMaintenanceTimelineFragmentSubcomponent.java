/*
 * Declares the injector for AAMaintenanceTimelineFragment; the nested Builder is the factory that
 * creates it from a fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineFragment;

import dagger.android.AndroidInjector;

public interface AAMaintenanceTimelineFragmentSubcomponent extends AndroidInjector<AAMaintenanceTimelineFragment> {
    interface Builder extends AndroidInjector.Factory<AAMaintenanceTimelineFragment> {
    }
}
