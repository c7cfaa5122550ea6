/*
 * Declares the injector for NotificationHistoryActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.NotificationHistoryActivity;

import dagger.android.AndroidInjector;

public interface NotificationHistoryActivitySubcomponent extends AndroidInjector<NotificationHistoryActivity> {
    interface Builder extends AndroidInjector.Factory<NotificationHistoryActivity> {
    }
}
