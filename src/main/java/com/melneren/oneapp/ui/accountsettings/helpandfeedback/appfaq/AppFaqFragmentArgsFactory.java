/*
 * Supplies AppFaqFragmentArgs to Dagger by taking the current AppFaqFragment from its provider and
 * reading that fragment's arguments through AppFaqFragmentArgsHelper.Companion.fromFragment.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppFaqFragmentArgsFactory implements Factory<AppFaqFragmentArgs> {
  private final Provider<AppFaqFragment> fragmentProvider;

  public AppFaqFragmentArgsFactory(Provider<AppFaqFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static AppFaqFragmentArgsFactory create(Provider<AppFaqFragment> fragmentProvider) {
    return new AppFaqFragmentArgsFactory(fragmentProvider);
  }

  /**
   * If fromFragment returns null, checkNotNull throws NullPointerException with the message shown,
   * so any binding that depends on these args never receives null.
   */
  public static AppFaqFragmentArgs provideArgs(AppFaqFragment fragment) {
    return Preconditions.checkNotNull(AppFaqFragmentArgsHelper.Companion.fromFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppFaqFragmentArgs get() {
    // The fragment is resolved and its arguments reread on every call, and nothing is cached here.
    return provideArgs(fragmentProvider.get());
  }
}
