/*
 * Supplies the cancel fragment's args object by reading it from the fragment itself through
 * CancelPaidSubscriptionArgsResolver. get resolves the fragment from its provider and hands it to
 * provideArgs, which refuses a null result.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus.CancelPaidSubscriptionForCY17PlusFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CancelPaidSubscriptionForCY17PlusFragmentArgsFactory implements Factory<CancelPaidSubscriptionForCY17PlusFragmentArgs> {
    private final Provider<CancelPaidSubscriptionForCY17PlusFragment> fragmentProvider;

    @Override // dagger.internal.Factory, javax.inject.Provider
    public CancelPaidSubscriptionForCY17PlusFragmentArgs get() {
        // The fragment is resolved on every call, so the args come from whichever fragment
        // instance the provider returns at that moment.
        return provideArgs(this.fragmentProvider.get());
    }

    public CancelPaidSubscriptionForCY17PlusFragmentArgsFactory(Provider<CancelPaidSubscriptionForCY17PlusFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static CancelPaidSubscriptionForCY17PlusFragmentArgsFactory create(Provider<CancelPaidSubscriptionForCY17PlusFragment> fragmentProvider) {
        return new CancelPaidSubscriptionForCY17PlusFragmentArgsFactory(fragmentProvider);
    }

    public static CancelPaidSubscriptionForCY17PlusFragmentArgs provideArgs(CancelPaidSubscriptionForCY17PlusFragment cancelPaidSubscriptionForCY17PlusFragment) {
        // If fromFragment returns null, checkNotNull throws a NullPointerException carrying this
        // message instead of returning null to the caller.
        return (CancelPaidSubscriptionForCY17PlusFragmentArgs) Preconditions.checkNotNull(CancelPaidSubscriptionArgsResolver.Companion.fromFragment(cancelPaidSubscriptionForCY17PlusFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
