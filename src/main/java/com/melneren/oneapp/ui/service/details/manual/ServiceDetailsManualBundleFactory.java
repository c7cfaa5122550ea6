/*
 * Provides the arguments Bundle of a ServiceDetailsManualFragment through
 * ServiceDetailsManualArgsUtil's companion. The Bundle has the type that
 * ServiceDetailsManualFragmentArgsFactory takes to build typed args.
 */
package com.melneren.oneapp.ui.service.details.manual;

import android.os.Bundle;

import dagger.internal.Preconditions;

public final class ServiceDetailsManualBundleFactory implements dagger.internal.Factory<Bundle> {
  private final javax.inject.Provider<ServiceDetailsManualFragment> fragmentProvider;

  public ServiceDetailsManualBundleFactory(
      javax.inject.Provider<ServiceDetailsManualFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Bundle get() {
    return provideServiceDetailsManualBundle(fragmentProvider.get());
  }

  public static ServiceDetailsManualBundleFactory create(
      javax.inject.Provider<ServiceDetailsManualFragment> fragmentProvider) {
    return new ServiceDetailsManualBundleFactory(fragmentProvider);
  }

  public static Bundle provideServiceDetailsManualBundle(ServiceDetailsManualFragment fragment) {
    // If arguments returns null, this throws a NullPointerException with this message and no
    // Bundle is returned.
    return Preconditions.checkNotNull(ServiceDetailsManualArgsUtil.Companion.arguments(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
