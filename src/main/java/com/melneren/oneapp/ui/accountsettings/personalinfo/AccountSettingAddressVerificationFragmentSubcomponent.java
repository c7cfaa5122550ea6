/*
 * Declares the Dagger Android injector for AccountSettingAddressVerificationFragment, with a
 * nested factory type that creates the injector for a given fragment instance.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo;

import dagger.android.AndroidInjector;

public interface AccountSettingAddressVerificationFragmentSubcomponent extends AndroidInjector<AccountSettingAddressVerificationFragment> {

    interface AccountSettingAddressVerificationFragmentSubcomponentFactory extends AndroidInjector.Factory<AccountSettingAddressVerificationFragment> {
    }
}
