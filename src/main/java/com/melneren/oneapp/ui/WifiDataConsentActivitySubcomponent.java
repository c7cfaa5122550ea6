/*
 * Declares the injector for WifiDataConsentActivity, with a nested factory that creates one for a
 * given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.WifiDataConsentActivity;

import dagger.android.AndroidInjector;

public interface WifiDataConsentActivitySubcomponent extends AndroidInjector<WifiDataConsentActivity> {
    interface Builder extends AndroidInjector.Factory<WifiDataConsentActivity> {
    }

}
