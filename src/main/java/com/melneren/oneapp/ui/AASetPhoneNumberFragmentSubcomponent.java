/*
 * Declares the injector for AASetPhoneNumberFragment, with a nested factory that creates one for a
 * given fragment instance.
 */
package com.melneren.oneapp.ui;

import com.melneren.oneapp.androidauto.schedulemaintenance.AASetPhoneNumberFragment;

import dagger.android.AndroidInjector;

public interface AASetPhoneNumberFragmentSubcomponent extends AndroidInjector<AASetPhoneNumberFragment> {
    interface Builder extends AndroidInjector.Factory<AASetPhoneNumberFragment> {
    }

}
