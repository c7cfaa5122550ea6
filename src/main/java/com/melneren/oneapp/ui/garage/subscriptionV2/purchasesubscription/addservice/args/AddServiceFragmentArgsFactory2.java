/*
 * Supplies AddServiceFragmentArgs by reading them from an AddServiceFragment obtained from a
 * provider. get fetches the fragment only when it runs, and provideFragmentArgs reads the
 * arguments through AddServiceFragmentArgsFactory.Companion.fromFragment, rejecting a null result.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.purchasesubscription.addservice.AddServiceFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddServiceFragmentArgsFactory2 implements Factory<AddServiceFragmentArgs> {
  /**
   * Resolved lazily in get, so creating this factory never touches a fragment.
   */
  private final Provider<AddServiceFragment> fragmentProvider;

  public AddServiceFragmentArgsFactory2(Provider<AddServiceFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static AddServiceFragmentArgsFactory2 create(
      Provider<AddServiceFragment> fragmentProvider) {
    return new AddServiceFragmentArgsFactory2(fragmentProvider);
  }

  public static AddServiceFragmentArgs provideFragmentArgs(AddServiceFragment fragment) {
    // If fromFragment returns null, checkNotNull throws a NullPointerException with this message,
    // so consumers never receive null arguments.
    return Preconditions.checkNotNull(AddServiceFragmentArgsFactory.Companion.fromFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddServiceFragmentArgs get() {
    return provideFragmentArgs(fragmentProvider.get());
  }
}
