/*
 * Declares the injector for ValetActivity, plus a nested Builder factory that creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.newdashboard.ValetActivity;

import dagger.android.AndroidInjector;

public interface ValetActivitySubcomponent extends AndroidInjector<ValetActivity> {
    interface Builder extends AndroidInjector.Factory<ValetActivity> {
    }
}
