/*
 * Lets a caller set the ViewModelProvider.Factory on a TFSPaymentConfirmationFragment by calling
 * the static injectViewModelFactory, which writes it into the fragment's field.
 */
package com.melneren.oneapp.ui.financialservices.payments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class TFSPaymentConfirmationFragmentInjector implements MembersInjector<TFSPaymentConfirmationFragment> {
  // Members are injected through injectViewModelFactory.
  @Override
  public void injectMembers(TFSPaymentConfirmationFragment instance) {
  }

  public static void injectViewModelFactory(TFSPaymentConfirmationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so it must stay non-private, and a null factory is stored
    // unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
