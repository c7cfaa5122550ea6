/*
 * Injector for SecuritySettingsActivity; the nested Factory builds it from the activity instance
 * that is being injected.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.SecuritySettingsActivity;

import dagger.android.AndroidInjector;

public interface SecuritySettingsActivitySubcomponent extends AndroidInjector<SecuritySettingsActivity> {

  interface Factory extends AndroidInjector.Factory<SecuritySettingsActivity> {}
}
