/*
 * Declares the injector for AASelectTimeslotFragment, with a nested factory that creates one for a
 * given fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.schedulemaintenance.AASelectTimeslotFragment;

import dagger.android.AndroidInjector;

public interface AASelectTimeslotFragmentSubcomponent extends AndroidInjector<AASelectTimeslotFragment> {
    interface Builder extends AndroidInjector.Factory<AASelectTimeslotFragment> {
    }

}
