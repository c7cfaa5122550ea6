/*
 * Declares the injector for DataConsentLCFSDetailActivity, with a nested factory that creates one
 * for a given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.dataconsent.DataConsentLCFSDetailActivity;

import dagger.android.AndroidInjector;

public interface DataConsentLCFSDetailActivitySubcomponent extends AndroidInjector<DataConsentLCFSDetailActivity> {
    interface Builder extends AndroidInjector.Factory<DataConsentLCFSDetailActivity> {
    }

}
