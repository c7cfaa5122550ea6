/*
 * Injects TFSAuthSignInFragment's ViewModelProvider.Factory through the static
 * injectViewModelFactory; the overridden injectMembers always throws
 * UnsupportedOperationException.
 */
package com.melneren.oneapp.ui.financialservices.authentication;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class TFSAuthSignInFragment_MembersInjector implements MembersInjector<TFSAuthSignInFragment> {
  @Override
  public void injectMembers(TFSAuthSignInFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  public static void injectViewModelFactory(TFSAuthSignInFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This assigns the field directly, so viewModelFactory must be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
