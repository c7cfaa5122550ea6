/*
 * Declares the injector for DashboardActivity, with a nested factory that creates one per
 * activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.DashboardActivity;

import dagger.android.AndroidInjector;

public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
    interface Builder extends AndroidInjector.Factory<DashboardActivity> {
    }

}
