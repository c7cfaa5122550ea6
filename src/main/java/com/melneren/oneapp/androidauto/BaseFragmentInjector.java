/*
 * Sets the ViewModelProvider.Factory on an AABaseFragment through the static
 * injectViewModelFactory; the MembersInjector method injectMembers throws
 * UnsupportedOperationException instead of injecting anything.
 */
package com.melneren.oneapp.androidauto;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class BaseFragmentInjector implements MembersInjector<AABaseFragment> {

  @Override
  public void injectMembers(AABaseFragment instance) {
    // Fields are injected through the static method.
    throw new UnsupportedOperationException();
  }

  public static void injectViewModelFactory(AABaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

}
