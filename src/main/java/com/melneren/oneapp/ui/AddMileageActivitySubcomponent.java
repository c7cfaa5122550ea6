/*
 * Declares the injector for AddMileageActivity, with a nested factory that creates one for a given
 * activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.maintenancetimeline.AddMileageActivity;

import dagger.android.AndroidInjector;

public interface AddMileageActivitySubcomponent extends AndroidInjector<AddMileageActivity> {
    interface Builder extends AndroidInjector.Factory<AddMileageActivity> {
    }

}
