/*
 * Declares the member injector for UpdateEmailPhoneActivity, produced by the nested Factory from
 * the activity being injected.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.UpdateEmailPhoneActivity;

import dagger.android.AndroidInjector;

public interface UpdateEmailPhoneActivitySubcomponent extends AndroidInjector<UpdateEmailPhoneActivity> {

  interface Factory extends AndroidInjector.Factory<UpdateEmailPhoneActivity> {}
}
