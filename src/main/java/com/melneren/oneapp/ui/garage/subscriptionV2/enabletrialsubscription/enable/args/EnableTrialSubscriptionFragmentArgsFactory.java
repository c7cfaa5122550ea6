/*
 * Gives Dagger the EnableTrialSubscriptionFragmentArgs held by an EnableTrialSubscriptionFragment.
 * get obtains the fragment from its provider and hands it to provideFragmentArgs. That method
 * reads the args through NavArgsHelper.Companion.getArgs.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.enabletrialsubscription.enable.EnableTrialSubscriptionFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EnableTrialSubscriptionFragmentArgsFactory implements Factory<EnableTrialSubscriptionFragmentArgs> {
  private final Provider<EnableTrialSubscriptionFragment> fragmentProvider;

  public EnableTrialSubscriptionFragmentArgsFactory(
      Provider<EnableTrialSubscriptionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static EnableTrialSubscriptionFragmentArgsFactory create(
      Provider<EnableTrialSubscriptionFragment> fragmentProvider) {
    return new EnableTrialSubscriptionFragmentArgsFactory(fragmentProvider);
  }

  public static EnableTrialSubscriptionFragmentArgs provideFragmentArgs(
      EnableTrialSubscriptionFragment fragment) {
    // If getArgs returns null, checkNotNull throws a NullPointerException carrying this message,
    // so no null args ever reach a consumer through this method.
    return Preconditions.checkNotNull(NavArgsHelper.Companion.getArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EnableTrialSubscriptionFragmentArgs get() {
    return provideFragmentArgs(fragmentProvider.get());
  }
}
