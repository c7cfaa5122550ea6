/*
 * Declares the injector for AAConfirmAppointmentFragment; its nested Builder is the factory that
 * creates an injector from a given fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.schedulemaintenance.AAConfirmAppointmentFragment;

import dagger.android.AndroidInjector;

public interface AAConfirmAppointmentFragmentSubcomponent extends AndroidInjector<AAConfirmAppointmentFragment> {
    interface Builder extends AndroidInjector.Factory<AAConfirmAppointmentFragment> {
    }
}
