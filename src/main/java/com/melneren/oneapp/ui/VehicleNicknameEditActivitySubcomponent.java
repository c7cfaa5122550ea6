/*
 * Declares the injector for VehicleNicknameEditActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.garage.VehicleNicknameEditActivity;

import dagger.android.AndroidInjector;

public interface VehicleNicknameEditActivitySubcomponent  extends AndroidInjector<VehicleNicknameEditActivity> {

    interface Builder extends AndroidInjector.Factory<VehicleNicknameEditActivity> {  }
}
