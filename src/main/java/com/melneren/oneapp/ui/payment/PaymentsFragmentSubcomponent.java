/*
 * Declares the Dagger Android subcomponent that injects a PaymentsFragment; the nested factory
 * builds an injector for each fragment instance it receives.
 */
package com.melneren.oneapp.ui.payment;

import com.melneren.oneapp.ui.payment.select.PaymentsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PaymentsFragmentSubcomponent extends AndroidInjector<PaymentsFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<PaymentsFragment> {
    }
}
