/*
 * Declares the injector that fills AccountSettingsSubscriptionsActivity's injectable members, with
 * a nested factory that creates one for a given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.AccountSettingsSubscriptionsActivity;

import dagger.android.AndroidInjector;

public interface AccountSettingsSubscriptionsActivitySubcomponent extends AndroidInjector<AccountSettingsSubscriptionsActivity> {
    interface Builder extends AndroidInjector.Factory<AccountSettingsSubscriptionsActivity> {
    }

}
