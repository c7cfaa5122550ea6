/*
 * Converts a Bundle into typed SelectServiceItemsFragmentArgs through
 * SelectServiceItemsArgsHelper's companion. get pulls the Bundle from its provider on each call,
 * so the conversion runs again every time.
 */
package com.melneren.oneapp.ui.service.add.items;

import android.os.Bundle;

import dagger.internal.Preconditions;

public final class SelectServiceItemsFragmentArgsFactory implements
    dagger.internal.Factory<SelectServiceItemsFragmentArgs> {
  private final javax.inject.Provider<Bundle> bundleProvider;

  public SelectServiceItemsFragmentArgsFactory(javax.inject.Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SelectServiceItemsFragmentArgs get() {
    return provideSelectServiceItemsFragmentArgs(bundleProvider.get());
  }

  public static SelectServiceItemsFragmentArgsFactory create(javax.inject.Provider<Bundle> bundleProvider) {
    return new SelectServiceItemsFragmentArgsFactory(bundleProvider);
  }

  public static SelectServiceItemsFragmentArgs provideSelectServiceItemsFragmentArgs(Bundle bundle) {
    // A null conversion result throws a NullPointerException with this message, so consumers never
    // receive null args from this method.
    return Preconditions.checkNotNull(SelectServiceItemsArgsHelper.Companion.toFragmentArgs(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
