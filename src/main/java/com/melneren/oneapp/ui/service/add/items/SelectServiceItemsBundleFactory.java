/*
 * Provides the arguments Bundle of a SelectServiceItemsFragment, read through
 * SelectServiceItemsArgsHelper's companion. This is the Bundle type that
 * SelectServiceItemsFragmentArgsFactory takes when it builds the typed args.
 */
package com.melneren.oneapp.ui.service.add.items;

import android.os.Bundle;

import dagger.internal.Preconditions;

public final class SelectServiceItemsBundleFactory implements dagger.internal.Factory<Bundle> {
  private final javax.inject.Provider<SelectServiceItemsFragment> fragmentProvider;

  public SelectServiceItemsBundleFactory(
      javax.inject.Provider<SelectServiceItemsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideSelectServiceItemsBundle(fragmentProvider.get());
  }

  public static SelectServiceItemsBundleFactory create(
      javax.inject.Provider<SelectServiceItemsFragment> fragmentProvider) {
    return new SelectServiceItemsBundleFactory(fragmentProvider);
  }

  public static Bundle provideSelectServiceItemsBundle(SelectServiceItemsFragment fragment) {
    // If getFragmentArguments returns null, for example for a fragment without arguments, this
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(SelectServiceItemsArgsHelper.Companion.getFragmentArguments(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
