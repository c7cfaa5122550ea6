/*
 * Declares the injector for AccountSettingsActivity, with a nested factory that creates one for a
 * given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.AccountSettingsActivity;

import dagger.android.AndroidInjector;

public interface AccountSettingsActivitySubcomponent extends AndroidInjector<AccountSettingsActivity> {
    interface Builder extends AndroidInjector.Factory<AccountSettingsActivity> {
    }

}
