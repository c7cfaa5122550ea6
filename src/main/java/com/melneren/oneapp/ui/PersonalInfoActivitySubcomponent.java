/*
 * Declares the injector for PersonalInfoActivity, with a nested factory that creates one for a
 * given activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.PersonalInfoActivity;

import dagger.android.AndroidInjector;

public interface PersonalInfoActivitySubcomponent extends AndroidInjector<PersonalInfoActivity> {
    interface Builder extends AndroidInjector.Factory<PersonalInfoActivity> {
    }

}
