/*
 * Declares the injector for SxmActivity, with a nested factory that creates one per activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.sxm.SxmActivity;

import dagger.android.AndroidInjector;

public interface SxmActivitySubcomponent extends AndroidInjector<SxmActivity> {
    interface Builder extends AndroidInjector.Factory<SxmActivity> {
    }

}
