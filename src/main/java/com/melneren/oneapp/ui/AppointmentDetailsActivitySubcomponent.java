/*
 * Injector for AppointmentDetailsActivity; the nested Factory takes the activity being created and
 * returns an injector for it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.AppointmentDetailsActivity;

import dagger.android.AndroidInjector;

public interface AppointmentDetailsActivitySubcomponent extends AndroidInjector<AppointmentDetailsActivity> {

  interface Factory extends AndroidInjector.Factory<AppointmentDetailsActivity> {}
}
