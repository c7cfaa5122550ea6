/*
 * Declares the injector for AASetCustomMileageFragment, with a nested factory that creates one for
 * a given fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.maintenancetimeline.AASetCustomMileageFragment;

import dagger.android.AndroidInjector;

public interface AASetCustomMileageFragmentSubcomponent extends AndroidInjector<AASetCustomMileageFragment> {
    interface Builder extends AndroidInjector.Factory<AASetCustomMileageFragment> {
    }

}
