/*
 * Supplies EditPaymentMethodFragmentArgs to the graph by reading them out of the fragment that the
 * provider returns, through FragmentArgsHelper. EditPaymentRecordFactory takes a provider of these
 * args, so this is the first step of the chain from fragment to payment record.
 */
package com.melneren.oneapp.ui.payment.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPaymentMethodFragmentArgsFactory implements Factory<EditPaymentMethodFragmentArgs> {
  private final Provider<EditPaymentMethodFragment> fragmentProvider;

  public EditPaymentMethodFragmentArgsFactory(Provider<EditPaymentMethodFragment> fragmentProvider)
  {
    this.fragmentProvider = fragmentProvider;
  }

  public static EditPaymentMethodFragmentArgsFactory create(
      Provider<EditPaymentMethodFragment> fragmentProvider) {
    return new EditPaymentMethodFragmentArgsFactory(fragmentProvider);
  }

  public static EditPaymentMethodFragmentArgs provideArgs(EditPaymentMethodFragment
                                                                  instance) {
    // checkNotNull throws a NullPointerException with this message if the helper yields null, so
    // callers never receive null args.
    return Preconditions.checkNotNull(FragmentArgsHelper.Companion.argsFrom(instance), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EditPaymentMethodFragmentArgs get() {
    // Resolves the fragment on every call, so each get() reads the arguments again rather than
    // caching them.
    return provideArgs(fragmentProvider.get());
  }
}
