/*
 * Supplies the manage bottom sheet's args object by reading it from the fragment through
 * ManagePaidSubscriptionArgs.Factory. create wraps a fragment provider, get resolves the fragment
 * on every call, and provideArgs performs the read and rejects a null result.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.args;

import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionBottomSheetDialogFragment;
import com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage.ManagePaidSubscriptionBottomSheetDialogFragmentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ManagePaidSubscriptionBottomSheetDialogFragmentArgsFactory implements Factory<ManagePaidSubscriptionBottomSheetDialogFragmentArgs> {
    private final Provider<ManagePaidSubscriptionBottomSheetDialogFragment> fragmentProvider;

    @Override // dagger.internal.Factory, javax.inject.Provider
    public ManagePaidSubscriptionBottomSheetDialogFragmentArgs get() {
        // Because the fragment is resolved per call, the args come from whichever fragment the
        // provider currently returns.
        return provideArgs(this.fragmentProvider.get());
    }

    public ManagePaidSubscriptionBottomSheetDialogFragmentArgsFactory(Provider<ManagePaidSubscriptionBottomSheetDialogFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public static ManagePaidSubscriptionBottomSheetDialogFragmentArgsFactory create(Provider<ManagePaidSubscriptionBottomSheetDialogFragment> fragmentProvider) {
        // Static entry point; it stores the provider without resolving the fragment.
        return new ManagePaidSubscriptionBottomSheetDialogFragmentArgsFactory(fragmentProvider);
    }

    public static ManagePaidSubscriptionBottomSheetDialogFragmentArgs provideArgs(ManagePaidSubscriptionBottomSheetDialogFragment managePaidSubscriptionBottomSheetDialogFragment) {
        // When fromFragment yields null, checkNotNull throws a NullPointerException with this
        // message rather than returning null to the caller.
        return (ManagePaidSubscriptionBottomSheetDialogFragmentArgs) Preconditions.checkNotNull(ManagePaidSubscriptionArgs.Factory.fromFragment(managePaidSubscriptionBottomSheetDialogFragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
