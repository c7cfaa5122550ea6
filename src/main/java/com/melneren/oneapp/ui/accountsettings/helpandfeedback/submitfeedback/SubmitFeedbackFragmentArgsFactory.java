/*
 * Supplies SubmitFeedbackFragmentArgs by taking the current SubmitFeedbackFragment from its
 * provider and reading its arguments with SubmitFeedbackFragmentArgsHelper.ArgsReader.argsFrom.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.submitfeedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubmitFeedbackFragmentArgsFactory implements Factory<SubmitFeedbackFragmentArgs> {
  private final Provider<SubmitFeedbackFragment> fragmentProvider;

  public SubmitFeedbackFragmentArgsFactory(Provider<SubmitFeedbackFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static SubmitFeedbackFragmentArgsFactory create(
      Provider<SubmitFeedbackFragment> fragmentProvider) {
    return new SubmitFeedbackFragmentArgsFactory(fragmentProvider);
  }

  /**
   * When argsFrom returns null, checkNotNull throws NullPointerException with the message shown
   * and does not return null to the bindings that depend on these args.
   */
  public static SubmitFeedbackFragmentArgs provideArgs(SubmitFeedbackFragment fragment) {
    return Preconditions.checkNotNull(SubmitFeedbackFragmentArgsHelper.ArgsReader.argsFrom(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SubmitFeedbackFragmentArgs get() {
    // The arguments are read again from the fragment on each call, and no result is kept.
    return provideArgs(fragmentProvider.get());
  }
}
