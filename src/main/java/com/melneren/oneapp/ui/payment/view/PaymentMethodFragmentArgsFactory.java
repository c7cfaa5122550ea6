/*
 * Supplies PaymentMethodFragmentArgs to the graph by reading them from the fragment that the
 * provider returns, through PaymentMethodFragmentArgsHelper. PaymentRecordFactory consumes these
 * args to produce the record for the view screen.
 */
package com.melneren.oneapp.ui.payment.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodFragmentArgsFactory implements Factory<PaymentMethodFragmentArgs> {
  private final Provider<PaymentMethodFragment> fragmentProvider;

  public PaymentMethodFragmentArgsFactory(Provider<PaymentMethodFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static PaymentMethodFragmentArgsFactory create(
      Provider<PaymentMethodFragment> fragmentProvider) {
    return new PaymentMethodFragmentArgsFactory(fragmentProvider);
  }

  public static PaymentMethodFragmentArgs provideArgs(PaymentMethodFragment
                                                              instance) {
    // Throws a NullPointerException with this message if the helper returns null, so consumers
    // never see null args.
    return Preconditions.checkNotNull(PaymentMethodFragmentArgsHelper.Companion.fromFragment(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentMethodFragmentArgs get() {
    // Resolves the fragment on each call, so the arguments are read anew every time.
    return provideArgs(fragmentProvider.get());
  }
}
