/*
 * Hands out the CertificatePinner built by RetrofitModule.provideSxmCertificatePinner. It needs no
 * other dependencies, so get simply calls the static helper with the stored module. A null pinner
 * from the module fails with a NullPointerException instead of being injected.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class RetrofitModule_ProvideSxmCertificatePinnerFactory implements Factory<CertificatePinner> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideSxmCertificatePinnerFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public CertificatePinner get() {
    return provideSxmCertificatePinner(module);
  }

  public static RetrofitModule_ProvideSxmCertificatePinnerFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideSxmCertificatePinnerFactory(module);
  }

  public static CertificatePinner provideSxmCertificatePinner(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideSxmCertificatePinner(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
