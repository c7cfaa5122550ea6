/*
 * Lets a caller set the ViewModelProvider.Factory on a TFSMakeAPaymentFragment by calling the
 * static injectViewModelFactory, which writes it into the fragment's field.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class TFSMakeAPaymentFragmentInjector implements MembersInjector<TFSMakeAPaymentFragment> {
  // Members are injected through injectViewModelFactory.
  @Override
  public void injectMembers(TFSMakeAPaymentFragment instance) {
  }

  public static void injectViewModelFactory(TFSMakeAPaymentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must stay non-private, and a null factory is stored
    // unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
