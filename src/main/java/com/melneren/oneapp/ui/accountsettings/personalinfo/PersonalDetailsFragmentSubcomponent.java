/*
 * Dagger Android injector for PersonalDetailsFragment, paired with a nested factory that builds it
 * per fragment.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo;

import dagger.android.AndroidInjector;

public interface PersonalDetailsFragmentSubcomponent extends AndroidInjector<PersonalDetailsFragment> {

    interface Factory extends AndroidInjector.Factory<PersonalDetailsFragment> {
    }
}
