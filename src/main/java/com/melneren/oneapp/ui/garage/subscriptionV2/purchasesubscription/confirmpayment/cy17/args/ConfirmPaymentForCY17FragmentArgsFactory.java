/*
 * Supplies ConfirmPaymentForCY17FragmentArgs by taking a ConfirmPaymentForCY17Fragment from a
 * provider and reading its arguments through ConfirmPaymentForCY17ArgsProvider.Companion.args. The
 * fragment is fetched only when get runs, so the arguments come from whatever fragment the
 * provider returns at that time.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17Fragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.confirmpayment.cy17.ConfirmPaymentForCY17FragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfirmPaymentForCY17FragmentArgsFactory implements Factory<ConfirmPaymentForCY17FragmentArgs> {
  private final Provider<ConfirmPaymentForCY17Fragment> fragmentProvider;

  public ConfirmPaymentForCY17FragmentArgsFactory(
      Provider<ConfirmPaymentForCY17Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ConfirmPaymentForCY17FragmentArgsFactory create(
      Provider<ConfirmPaymentForCY17Fragment> fragmentProvider) {
    return new ConfirmPaymentForCY17FragmentArgsFactory(fragmentProvider);
  }

  public static ConfirmPaymentForCY17FragmentArgs provideFragmentArgs(
      ConfirmPaymentForCY17Fragment fragment) {
    // A null result from args fails fast with a NullPointerException carrying this message, so the
    // view model factories that consume these arguments never see null.
    return Preconditions.checkNotNull(ConfirmPaymentForCY17ArgsProvider.Companion.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmPaymentForCY17FragmentArgs get() {
    // Each call asks the provider for the fragment again and reads its arguments anew; nothing is
    // cached.
    return provideFragmentArgs(fragmentProvider.get());
  }
}
