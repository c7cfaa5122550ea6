/*
 * Declares the injector for VerifyEmailPhoneActivity, with a nested factory that creates one for a
 * given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.VerifyEmailPhoneActivity;

import dagger.android.AndroidInjector;

public interface VerifyEmailPhoneActivitySubcomponent extends AndroidInjector<VerifyEmailPhoneActivity> {
    interface Builder extends AndroidInjector.Factory<VerifyEmailPhoneActivity> {
    }

}
