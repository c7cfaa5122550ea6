/*
 * Supplies the detail fragment's args by reading them from the fragment through
 * PaidSubscriptionDetailArgs.FragmentArgsReader. get resolves the fragment from its provider on
 * each call and passes it to provideArgs.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail.PaidSubscriptionDetailFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaidSubscriptionDetailFragmentArgsFactory implements Factory<PaidSubscriptionDetailFragmentArgs> {
    private final Provider<PaidSubscriptionDetailFragment> fragmentProvider;

    public PaidSubscriptionDetailFragmentArgsFactory(Provider<PaidSubscriptionDetailFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public PaidSubscriptionDetailFragmentArgs get() {
        return provideArgs(this.fragmentProvider.get());
    }

    public static PaidSubscriptionDetailFragmentArgs provideArgs(PaidSubscriptionDetailFragment paidSubscriptionDetailFragment) {
        // A null result from fromFragment makes checkNotNull throw a NullPointerException with
        // this message, so callers never receive a null args object.
        return (PaidSubscriptionDetailFragmentArgs) Preconditions.checkNotNull(PaidSubscriptionDetailArgs.FragmentArgsReader.fromFragment(paidSubscriptionDetailFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
