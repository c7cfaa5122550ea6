/*
 * Lets the injection framework set the cancel fragment's args field; injectMembers leaves the
 * fragment untouched, so args is set only through the static injectArgs.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.cancel.cy17plus;

import dagger.MembersInjector;

public final class CancelPaidSubscriptionForCY17PlusFragmentMembersInjector implements MembersInjector<CancelPaidSubscriptionForCY17PlusFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(CancelPaidSubscriptionForCY17PlusFragment cancelPaidSubscriptionForCY17PlusFragment) {
    }

    public static void injectArgs(CancelPaidSubscriptionForCY17PlusFragment cancelPaidSubscriptionForCY17PlusFragment, CancelPaidSubscriptionForCY17PlusFragmentArgs cancelPaidSubscriptionForCY17PlusFragmentArgs) {
        // Plain field write with no null check, so a null args object is stored as is.
        cancelPaidSubscriptionForCY17PlusFragment.args = cancelPaidSubscriptionForCY17PlusFragmentArgs;
    }
}
