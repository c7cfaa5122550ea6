/*
 * Declares the dagger.android injector for TFSScheduledPaymentsDrawerDialogFragment, with a nested
 * Builder serving as its AndroidInjector.Factory.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import dagger.android.AndroidInjector;

public interface TFSScheduledPaymentsDrawerDialogFragmentSubcomponent extends AndroidInjector<TFSScheduledPaymentsDrawerDialogFragment> {
  interface Builder extends AndroidInjector.Factory<TFSScheduledPaymentsDrawerDialogFragment> { }
}
