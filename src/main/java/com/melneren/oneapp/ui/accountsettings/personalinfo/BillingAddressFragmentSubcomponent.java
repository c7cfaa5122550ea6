/*
 * Declares the Dagger Android injector for BillingAddressFragment and the factory type that
 * creates it for a given fragment.
 */
package com.melneren.oneapp.ui.accountsettings.personalinfo;

import dagger.android.AndroidInjector;

public interface BillingAddressFragmentSubcomponent extends AndroidInjector<BillingAddressFragment> {

    interface BillingAddressFragmentSubcomponentFactory extends AndroidInjector.Factory<BillingAddressFragment> {
    }
}
