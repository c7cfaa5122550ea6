/*
 * Gives Dagger the CancelPaidSubscriptionForCY17FragmentArgs read from a
 * CancelPaidSubscriptionForCY17Fragment. get fetches the fragment from its provider and passes it
 * to provideFragmentArgs. That method delegates the reading to
 * CancelPaidSubscriptionForCY17FragmentArgsReader.Companion.fromFragment.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17Fragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17.CancelPaidSubscriptionForCY17FragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancelPaidSubscriptionForCY17FragmentArgsFactory implements Factory<CancelPaidSubscriptionForCY17FragmentArgs> {
  private final Provider<CancelPaidSubscriptionForCY17Fragment> fragmentProvider;

  public CancelPaidSubscriptionForCY17FragmentArgsFactory(
      Provider<CancelPaidSubscriptionForCY17Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static CancelPaidSubscriptionForCY17FragmentArgsFactory create(
      Provider<CancelPaidSubscriptionForCY17Fragment> fragmentProvider) {
    return new CancelPaidSubscriptionForCY17FragmentArgsFactory(fragmentProvider);
  }

  public static CancelPaidSubscriptionForCY17FragmentArgs provideFragmentArgs(
      CancelPaidSubscriptionForCY17Fragment fragment) {
    // A null result from fromFragment makes checkNotNull throw a NullPointerException with this
    // message, so consumers that take args through this method never receive null and instead fail
    // at provision time.
    return Preconditions.checkNotNull(CancelPaidSubscriptionForCY17FragmentArgsReader.Companion.fromFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CancelPaidSubscriptionForCY17FragmentArgs get() {
    return provideFragmentArgs(fragmentProvider.get());
  }
}
