/*
 * Declares the Dagger Android subcomponent that injects a PaymentMethodFragment; the nested
 * factory builds an injector for each fragment instance it receives.
 */
package com.melneren.oneapp.ui.payment;

import com.melneren.oneapp.ui.payment.view.PaymentMethodFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<PaymentMethodFragment> {
    }
}
