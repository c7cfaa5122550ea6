/*
 * Declares the injector for AASelectDateFragment, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.schedulemaintenance.AASelectDateFragment;

import dagger.android.AndroidInjector;

public interface AASelectDateFragmentSubcomponent extends AndroidInjector<AASelectDateFragment> {
    interface Builder extends AndroidInjector.Factory<AASelectDateFragment> {
    }
}
