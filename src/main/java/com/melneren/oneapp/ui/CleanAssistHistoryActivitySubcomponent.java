/*
 * Declares the injector for CleanAssistHistoryActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.cleanassisthistory.CleanAssistHistoryActivity;

import dagger.android.AndroidInjector;

public interface CleanAssistHistoryActivitySubcomponent extends AndroidInjector<CleanAssistHistoryActivity> {
    interface Builder extends AndroidInjector.Factory<CleanAssistHistoryActivity> {
    }
}
