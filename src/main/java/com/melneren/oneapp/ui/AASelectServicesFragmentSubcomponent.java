/*
 * Declares the injector for AASelectServicesFragment, with a nested factory that creates one for a
 * given fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.schedulemaintenance.AASelectServicesFragment;

import dagger.android.AndroidInjector;

public interface AASelectServicesFragmentSubcomponent extends AndroidInjector<AASelectServicesFragment> {
    interface Builder extends AndroidInjector.Factory<AASelectServicesFragment> {
    }

}
