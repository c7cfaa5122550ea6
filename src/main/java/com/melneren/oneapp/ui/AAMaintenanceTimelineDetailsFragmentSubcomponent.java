/*
 * Declares the injector for AAMaintenanceTimelineDetailsFragment; the nested Builder is the
 * factory that creates that injector from a fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.maintenancetimeline.AAMaintenanceTimelineDetailsFragment;

import dagger.android.AndroidInjector;

public interface AAMaintenanceTimelineDetailsFragmentSubcomponent extends AndroidInjector<AAMaintenanceTimelineDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<AAMaintenanceTimelineDetailsFragment>{ }
}
