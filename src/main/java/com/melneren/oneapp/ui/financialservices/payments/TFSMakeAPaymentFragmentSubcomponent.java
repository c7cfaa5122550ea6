/*
 * Declares the dagger.android injector for TFSMakeAPaymentFragment, with a nested Builder serving
 * as its AndroidInjector.Factory.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import dagger.android.AndroidInjector;

public interface TFSMakeAPaymentFragmentSubcomponent extends AndroidInjector<TFSMakeAPaymentFragment> {
  interface Builder extends AndroidInjector.Factory<TFSMakeAPaymentFragment> { }
}
