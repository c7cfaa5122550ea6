/*
 * Declares the injector for ScheduledAppointmentConfirmationActivity; the nested Factory takes the
 * activity instance and returns the injector that fills its fields.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentConfirmationActivity;

import dagger.android.AndroidInjector;

public interface ScheduledAppointmentConfirmationActivitySubcomponent extends AndroidInjector<ScheduledAppointmentConfirmationActivity> {

  interface Factory extends AndroidInjector.Factory<ScheduledAppointmentConfirmationActivity> {}
}
