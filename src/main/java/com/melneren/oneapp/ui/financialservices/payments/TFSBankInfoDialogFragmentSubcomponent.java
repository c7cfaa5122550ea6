/*
 * Declares the dagger.android injector for TFSBankInfoDialogFragment, with a nested Builder
 * serving as its AndroidInjector.Factory.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import dagger.android.AndroidInjector;

public interface TFSBankInfoDialogFragmentSubcomponent extends AndroidInjector<TFSBankInfoDialogFragment> {
  interface Builder extends AndroidInjector.Factory<TFSBankInfoDialogFragment> { }
}
