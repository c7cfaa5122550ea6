/*
 * Declares the injector that fills DataConsentLCFSProgramOverviewActivity's injectable members,
 * with a nested factory that creates one for a given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dataconsent.DataConsentLCFSProgramOverviewActivity;

import dagger.android.AndroidInjector;

public interface DataConsentLCFSProgramOverviewActivitySubcomponent extends AndroidInjector<DataConsentLCFSProgramOverviewActivity> {
    interface Builder extends AndroidInjector.Factory<DataConsentLCFSProgramOverviewActivity> {
    }

}
