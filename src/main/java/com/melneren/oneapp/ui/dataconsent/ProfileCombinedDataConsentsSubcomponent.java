/*
 * Dagger Android injector for ProfileCombinedDataConsentsFragment, with a nested factory that
 * creates the injector for a given fragment instance.
 */
package com.melneren.oneapp.ui.dataconsent;

import com.melneren.oneapp.ui.dataconsent.fragments.ProfileCombinedDataConsentsFragment;

import dagger.android.AndroidInjector;

public interface ProfileCombinedDataConsentsSubcomponent extends AndroidInjector<ProfileCombinedDataConsentsFragment> {

    interface Factory extends AndroidInjector.Factory<ProfileCombinedDataConsentsFragment> {
    }
}
