/*
 * Declares the dagger.android injector for TFSPaymentConfirmationFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import dagger.android.AndroidInjector;

public interface TFSPaymentConfirmationFragmentSubcomponent extends AndroidInjector<TFSPaymentConfirmationFragment> {
  interface Builder extends AndroidInjector.Factory<TFSPaymentConfirmationFragment> { }
}
