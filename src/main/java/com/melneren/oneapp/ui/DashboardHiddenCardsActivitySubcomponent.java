/*
 * Declares the injector for DashboardHiddenCardsActivity, with a nested factory that creates one
 * for a given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.activity.DashboardHiddenCardsActivity;

import dagger.android.AndroidInjector;

public interface DashboardHiddenCardsActivitySubcomponent extends AndroidInjector<DashboardHiddenCardsActivity> {
    interface Builder extends AndroidInjector.Factory<DashboardHiddenCardsActivity> {
    }

}
