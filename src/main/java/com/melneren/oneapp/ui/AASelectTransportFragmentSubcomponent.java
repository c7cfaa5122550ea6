/*
 * Declares the injector for AASelectTransportFragment, with a nested factory that creates one for
 * a given fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.schedulemaintenance.AASelectTransportFragment;

import dagger.android.AndroidInjector;

public interface AASelectTransportFragmentSubcomponent extends AndroidInjector<AASelectTransportFragment> {
    interface Builder extends AndroidInjector.Factory<AASelectTransportFragment> {
    }

}
