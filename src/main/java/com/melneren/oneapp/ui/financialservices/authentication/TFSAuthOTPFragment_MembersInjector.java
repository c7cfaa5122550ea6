/*
 * Injects TFSAuthOTPFragment's view model factory through the static injectViewModelFactory; the
 * instance method injectMembers always throws UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.financialservices.authentication;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class TFSAuthOTPFragment_MembersInjector implements MembersInjector<TFSAuthOTPFragment> {
  @Override
  public void injectMembers(TFSAuthOTPFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectViewModelFactory(TFSAuthOTPFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This writes the field directly, so viewModelFactory must be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
