/*
 * Supplies RefundMapper instances through one lazily created, shared factory.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.mapper;

import dagger.internal.Factory;

public final class CancelPaidSubscriptionHelperFactory implements Factory<RefundMapper> {

    private static final class InstanceHolder {
        /**
         * Holder-class idiom: INSTANCE is created when create first touches InstanceHolder, and
         * JVM class initialization makes it a single instance.
         */
        private static final CancelPaidSubscriptionHelperFactory INSTANCE = new CancelPaidSubscriptionHelperFactory();

        private InstanceHolder() {
        }
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public RefundMapper get() {
        // The factory is shared, but each get builds a fresh RefundMapper.
        return newInstance();
    }

    public static CancelPaidSubscriptionHelperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static RefundMapper newInstance() {
        return new RefundMapper();
    }
}
