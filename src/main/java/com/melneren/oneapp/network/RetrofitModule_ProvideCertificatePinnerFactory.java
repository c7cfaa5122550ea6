/*
 * A Dagger Factory that returns the CertificatePinner produced by
 * RetrofitModule.provideCertificatePinner and rejects a null value. The pinner feeds the flex
 * Retrofit factory.
 */
package com.melneren.oneapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.CertificatePinner;

public final class RetrofitModule_ProvideCertificatePinnerFactory implements Factory<CertificatePinner> {
    private final RetrofitModule module;

    public RetrofitModule_ProvideCertificatePinnerFactory(RetrofitModule module) {
        this.module = module;
    }

    @Override
    public CertificatePinner get() {
        // The module is called on each get(), so this class keeps no pinner of its own.
        return RetrofitModule_ProvideCertificatePinnerFactory.provideCertificatePinner(this.module);
    }

    public static RetrofitModule_ProvideCertificatePinnerFactory create(RetrofitModule module) {
        return new RetrofitModule_ProvideCertificatePinnerFactory(module);
    }

    public static CertificatePinner provideCertificatePinner(RetrofitModule instance) {
        // A null pinner raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCertificatePinner(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
