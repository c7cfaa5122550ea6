/*
 * Sets the detail fragment's args and vehicleInfo fields through two static injectors;
 * injectMembers itself assigns nothing, so both fields stay unset until the static methods are
 * called.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.detail;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.MembersInjector;

public final class PaidSubscriptionDetailFragmentMembersInjector implements MembersInjector<PaidSubscriptionDetailFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(PaidSubscriptionDetailFragment paidSubscriptionDetailFragment) {
    }

    public static void injectArgs(PaidSubscriptionDetailFragment paidSubscriptionDetailFragment, PaidSubscriptionDetailFragmentArgs paidSubscriptionDetailFragmentArgs) {
        paidSubscriptionDetailFragment.args = paidSubscriptionDetailFragmentArgs;
    }

    /**
     * Writes the given VehicleInfo straight into the fragment field, with no null check.
     */
    public static void injectVehicleInfo(PaidSubscriptionDetailFragment paidSubscriptionDetailFragment, VehicleInfo vehicleInfo) {
        paidSubscriptionDetailFragment.vehicleInfo = vehicleInfo;
    }
}
