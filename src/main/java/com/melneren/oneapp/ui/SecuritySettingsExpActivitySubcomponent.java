/*
 * Declares the injector for SecuritySettingsExpActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.SecuritySettingsExpActivity;

import dagger.android.AndroidInjector;

public interface SecuritySettingsExpActivitySubcomponent extends AndroidInjector<SecuritySettingsExpActivity> {
    interface Builder extends AndroidInjector.Factory<SecuritySettingsExpActivity> {
    }

}
