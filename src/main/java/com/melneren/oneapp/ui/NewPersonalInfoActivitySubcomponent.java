/*
 * Declares the injector for NewPersonalInfoActivity; the nested Builder is the factory that
 * creates it for an activity.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.ui.accountsettings.personalinfo.NewPersonalInfoActivity;

import dagger.android.AndroidInjector;

public interface NewPersonalInfoActivitySubcomponent extends AndroidInjector<NewPersonalInfoActivity> {
    interface Builder extends AndroidInjector.Factory<NewPersonalInfoActivity> {
    }
}
