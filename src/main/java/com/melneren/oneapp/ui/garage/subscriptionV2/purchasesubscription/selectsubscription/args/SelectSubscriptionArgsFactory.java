/*
 * Supplies SelectSubscriptionFragmentArgs by extracting them from a SelectSubscriptionFragment.
 * get() obtains the fragment from its provider and passes it to provideArgs, which delegates to
 * SelectSubscriptionArgs.Companion.fromFragment.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.selectsubscription.SelectSubscriptionFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectSubscriptionArgsFactory implements Factory<SelectSubscriptionFragmentArgs> {
  private final Provider<SelectSubscriptionFragment> fragmentProvider;

  public SelectSubscriptionArgsFactory(Provider<SelectSubscriptionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelectSubscriptionFragmentArgs get() {
    // The fragment is fetched and read again on each call, with no caching here.
    return provideArgs(fragmentProvider.get());
  }

  public static SelectSubscriptionArgsFactory create(
      Provider<SelectSubscriptionFragment> fragmentProvider) {
    return new SelectSubscriptionArgsFactory(fragmentProvider);
  }

  public static SelectSubscriptionFragmentArgs provideArgs(SelectSubscriptionFragment fragment) {
    // If fromFragment returns null, this throws a NullPointerException with the given message
    // instead of returning null, so get() either yields args or fails.
    return Preconditions.checkNotNull(SelectSubscriptionArgs.Companion.fromFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
