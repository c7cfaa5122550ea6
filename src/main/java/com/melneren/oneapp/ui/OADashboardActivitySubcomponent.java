package com.melneren.oneapp.ui;

import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for one OADashboardActivity; Builder's create(instance) makes one per activity.
 */
public interface OADashboardActivitySubcomponent extends AndroidInjector<OADashboardActivity> {
    interface Builder extends AndroidInjector.Factory<OADashboardActivity> {
    }
}
