/*
 * Converts a Bundle into typed ServiceDetailsManualFragmentArgs through
 * ServiceDetailsManualArgsUtil's companion. get resolves the Bundle provider on every call and
 * converts again each time.
 */
package com.melneren.oneapp.ui.service.details.manual;

import android.os.Bundle;

import dagger.internal.Preconditions;

public final class ServiceDetailsManualFragmentArgsFactory implements
    dagger.internal.Factory<ServiceDetailsManualFragmentArgs> {
  private final javax.inject.Provider<Bundle> bundleProvider;

  public ServiceDetailsManualFragmentArgsFactory(javax.inject.Provider<Bundle> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public ServiceDetailsManualFragmentArgs get() {
    return provideServiceDetailsManualFragmentArgs(bundleProvider.get());
  }

  public static ServiceDetailsManualFragmentArgsFactory create(javax.inject.Provider<Bundle> bundleProvider) {
    return new ServiceDetailsManualFragmentArgsFactory(bundleProvider);
  }

  public static ServiceDetailsManualFragmentArgs provideServiceDetailsManualFragmentArgs(
      Bundle bundle) {
    // A null result from args fails here with a NullPointerException and this message, instead of
    // passing null on.
    return Preconditions.checkNotNull(ServiceDetailsManualArgsUtil.Companion.args(bundle), "Cannot return null from a non-@Nullable @Provides method");
  }
}
