/*
 * Supplies ConfirmPaymentForCY17PlusFragmentArgs by fetching a ConfirmPaymentForCY17PlusFragment
 * from a provider and reading its arguments through
 * ConfirmPaymentForCY17PlusFragmentArgsReader.Companion.fromFragment. The fragment is requested
 * only when get runs, so the arguments reflect the fragment the provider returns at that moment.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17plus.ConfirmPaymentForCY17PlusFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmPaymentForCY17PlusFragmentArgsFactory implements Factory<ConfirmPaymentForCY17PlusFragmentArgs> {
  private final Provider<ConfirmPaymentForCY17PlusFragment> fragmentProvider;

  public ConfirmPaymentForCY17PlusFragmentArgsFactory(
      Provider<ConfirmPaymentForCY17PlusFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ConfirmPaymentForCY17PlusFragmentArgsFactory create(
      Provider<ConfirmPaymentForCY17PlusFragment> fragmentProvider) {
    return new ConfirmPaymentForCY17PlusFragmentArgsFactory(fragmentProvider);
  }

  public static ConfirmPaymentForCY17PlusFragmentArgs provideFragmentArgs(
      ConfirmPaymentForCY17PlusFragment fragment) {
    // If fromFragment yields null, checkNotNull throws a NullPointerException with this message
    // rather than passing null to the view model factory.
    return Preconditions.checkNotNull(ConfirmPaymentForCY17PlusFragmentArgsReader.Companion.fromFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmPaymentForCY17PlusFragmentArgs get() {
    // The fragment is obtained anew on every call, and the arguments are not cached.
    return provideFragmentArgs(fragmentProvider.get());
  }
}
