/*
 * Gives a BaseViewModelFragment its ViewModelProvider factory by direct assignment in the static
 * injectViewModelFactory; no other field is set.
 */
package com.melneren.oneapp.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class BaseViewModelFragmentMembersInjector implements MembersInjector<BaseViewModelFragment> {
  @Override
  public void injectMembers(BaseViewModelFragment instance) {
    // Fields are injected through the static methods.
    throw new UnsupportedOperationException();
  }

  /**
   * A null argument is stored as is, leaving the fragment without a factory.
   */
  public static void injectViewModelFactory(BaseViewModelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
