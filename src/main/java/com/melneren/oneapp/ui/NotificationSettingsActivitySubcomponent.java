/*
 * Declares the injector for NotificationSettingsActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.NotificationSettingsActivity;

import dagger.android.AndroidInjector;

public interface NotificationSettingsActivitySubcomponent extends AndroidInjector<NotificationSettingsActivity> {
    interface Builder extends AndroidInjector.Factory<NotificationSettingsActivity> {
    }
}
