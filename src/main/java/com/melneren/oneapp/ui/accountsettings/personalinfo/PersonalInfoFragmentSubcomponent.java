/*
 * Dagger Android injector for PersonalInfoFragment, together with the nested factory type that
 * creates it per fragment.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo;

import dagger.android.AndroidInjector;

public interface PersonalInfoFragmentSubcomponent extends AndroidInjector<PersonalInfoFragment> {

    interface Factory extends AndroidInjector.Factory<PersonalInfoFragment> {
    }
}
