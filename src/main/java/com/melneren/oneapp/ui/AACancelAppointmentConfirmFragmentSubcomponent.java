/*
 * Declares the injector for AACancelAppointmentConfirmFragment; its nested Factory receives the
 * fragment instance and returns an injector bound to it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.appointment.AACancelAppointmentConfirmFragment;

import dagger.android.AndroidInjector;

public interface AACancelAppointmentConfirmFragmentSubcomponent extends AndroidInjector<AACancelAppointmentConfirmFragment> {

  interface Factory extends AndroidInjector.Factory<AACancelAppointmentConfirmFragment> {}
}
