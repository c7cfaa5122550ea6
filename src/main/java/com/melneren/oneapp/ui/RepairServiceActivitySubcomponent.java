/*
 * Declares the injector for RepairServiceActivity, with a nested factory that creates one for a
 * given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.RepairServiceActivity;

import dagger.android.AndroidInjector;

public interface RepairServiceActivitySubcomponent extends AndroidInjector<RepairServiceActivity> {
    interface Builder extends AndroidInjector.Factory<RepairServiceActivity> {
    }

}
