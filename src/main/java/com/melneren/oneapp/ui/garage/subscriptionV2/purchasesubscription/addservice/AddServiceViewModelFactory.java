/*
 * Builds an AddServiceViewModel from fragment arguments taken from an injected provider. Each get
 * call asks that provider for the arguments and hands them to newInstance, so every call yields a
 * new view model.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddServiceViewModelFactory implements Factory<AddServiceViewModel> {
  private final Provider<AddServiceFragmentArgs> argsProvider;

  public AddServiceViewModelFactory(Provider<AddServiceFragmentArgs> argsProvider) {
    this.argsProvider = argsProvider;
  }

  public static AddServiceViewModelFactory create(Provider<AddServiceFragmentArgs> argsProvider) {
    return new AddServiceViewModelFactory(argsProvider);
  }

  public static AddServiceViewModel newInstance(AddServiceFragmentArgs args) {
    return new AddServiceViewModel(args);
  }

  @Override
  public AddServiceViewModel get() {
    // The provider is queried on every call, so its own scoping decides whether successive view
    // models share one arguments object.
    return newInstance(argsProvider.get());
  }
}
