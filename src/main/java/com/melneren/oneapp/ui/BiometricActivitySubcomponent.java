/*
 * Declares the injector for BiometricActivity, with a nested Builder acting as the factory that
 * creates it.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.BiometricActivity;

import dagger.android.AndroidInjector;

public interface BiometricActivitySubcomponent extends AndroidInjector<BiometricActivity> {
    interface Builder extends AndroidInjector.Factory<BiometricActivity> {
    }
}
