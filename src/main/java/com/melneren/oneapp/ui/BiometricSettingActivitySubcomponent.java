/*
 * Declares the injector for BiometricSettingActivity, plus a nested Builder factory that creates
 * it.
 */
package com.melneren.oneapp.ui;

import dagger.android.AndroidInjector;

public interface BiometricSettingActivitySubcomponent extends AndroidInjector<BiometricSettingActivity> {
    interface Builder extends AndroidInjector.Factory<BiometricSettingActivity> {
    }
}
