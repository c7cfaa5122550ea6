/*
 * Declares the Dagger Android subcomponent that injects an EditPaymentMethodFragment; its nested
 * factory creates an injector for each fragment instance passed to it.
 */
package com.melneren.oneapp.ui.payment;

import com.melneren.oneapp.ui.payment.edit.EditPaymentMethodFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface EditPaymentMethodFragmentSubcomponent extends AndroidInjector<EditPaymentMethodFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<EditPaymentMethodFragment> {
    }
}
