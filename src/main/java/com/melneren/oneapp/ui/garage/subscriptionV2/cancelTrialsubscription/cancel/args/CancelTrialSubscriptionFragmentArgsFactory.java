/*
 * Gives Dagger the CancelTrialSubscriptionFragmentArgs by reading them from a
 * CancelTrialSubscriptionFragment. get fetches the fragment from its provider and passes it to
 * provideFragmentArgs, which delegates to CancelTrialArgs.Companion.fromFragment.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.cancelTrialsubscription.cancel.CancelTrialSubscriptionFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancelTrialSubscriptionFragmentArgsFactory implements Factory<CancelTrialSubscriptionFragmentArgs> {
  private final Provider<CancelTrialSubscriptionFragment> fragmentProvider;

  public CancelTrialSubscriptionFragmentArgsFactory(
      Provider<CancelTrialSubscriptionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static CancelTrialSubscriptionFragmentArgsFactory create(
      Provider<CancelTrialSubscriptionFragment> fragmentProvider) {
    return new CancelTrialSubscriptionFragmentArgsFactory(fragmentProvider);
  }

  public static CancelTrialSubscriptionFragmentArgs provideFragmentArgs(
      CancelTrialSubscriptionFragment fragment) {
    // A null from fromFragment is not passed on: checkNotNull throws a NullPointerException with
    // this message, so whatever receives args through this method never gets null.
    return Preconditions.checkNotNull(CancelTrialArgs.Companion.fromFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CancelTrialSubscriptionFragmentArgs get() {
    return provideFragmentArgs(fragmentProvider.get());
  }
}
