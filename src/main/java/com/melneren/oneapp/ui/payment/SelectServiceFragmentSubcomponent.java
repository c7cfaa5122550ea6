/*
 * Declares the Dagger Android subcomponent that injects a SelectServiceFragment; the nested
 * factory builds an injector for each fragment instance it receives.
 */
package com.melneren.oneapp.ui.payment;

import com.melneren.oneapp.ui.payment.service.SelectServiceFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Subcomponent
public interface SelectServiceFragmentSubcomponent extends AndroidInjector<SelectServiceFragment> {

    @Subcomponent.Factory
    interface Builder extends AndroidInjector.Factory<SelectServiceFragment> {
    }
}
