/*
 * Supplies ContactUsFragmentArgs by taking the current ContactUsFragment from its provider and
 * reading its arguments with ContactUsArgs.Companion.fromFragment.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.contactus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContactUsFragmentArgsFactory implements Factory<ContactUsFragmentArgs> {
  private final Provider<ContactUsFragment> fragmentProvider;

  public ContactUsFragmentArgsFactory(Provider<ContactUsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static ContactUsFragmentArgsFactory create(Provider<ContactUsFragment> fragmentProvider) {
    return new ContactUsFragmentArgsFactory(fragmentProvider);
  }

  /**
   * When fromFragment yields null this throws NullPointerException with the message shown, so
   * every binding that depends on these args gets a non-null value.
   */
  public static ContactUsFragmentArgs provideArgs(ContactUsFragment fragment) {
    return Preconditions.checkNotNull(ContactUsArgs.Companion.fromFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactUsFragmentArgs get() {
    return provideArgs(fragmentProvider.get());
  }
}
