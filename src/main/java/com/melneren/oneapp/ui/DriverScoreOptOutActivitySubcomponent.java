/*
 * Member injector for DriverScoreOptOutActivity; the nested Factory produces it from the activity
 * instance passed to create.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.driverscore.DriverScoreOptOutActivity;

import dagger.android.AndroidInjector;

public interface DriverScoreOptOutActivitySubcomponent extends AndroidInjector<DriverScoreOptOutActivity> {

  interface Factory extends AndroidInjector.Factory<DriverScoreOptOutActivity> {}
}
