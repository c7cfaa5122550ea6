/*
 * Injector for ScheduledAppointmentSummaryActivity, built through the nested Factory from the
 * activity instance whose dependencies it assigns.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.scheduledmaint.ScheduledAppointmentSummaryActivity;

import dagger.android.AndroidInjector;

public interface ScheduledAppointmentSummaryActivitySubcomponent extends AndroidInjector<ScheduledAppointmentSummaryActivity> {

  interface Factory extends AndroidInjector.Factory<ScheduledAppointmentSummaryActivity> {}
}
