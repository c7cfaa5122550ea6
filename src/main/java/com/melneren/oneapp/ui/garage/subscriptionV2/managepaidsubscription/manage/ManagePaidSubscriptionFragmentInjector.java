/*
 * Sets the manage-subscription bottom sheet's args and vehicleInfo fields through two static
 * injectors; injectMembers assigns nothing, so the fields are filled only by those static calls.
 */
package com.melneren.oneapp.ui.garage.subscriptionV2.managepaidsubscription.manage;

import com.melneren.oneapp.model.vehicle.VehicleInfo;

import dagger.MembersInjector;

public final class ManagePaidSubscriptionFragmentInjector implements MembersInjector<ManagePaidSubscriptionBottomSheetDialogFragment> {
    @Override // dagger.MembersInjector
    public void injectMembers(ManagePaidSubscriptionBottomSheetDialogFragment managePaidSubscriptionBottomSheetDialogFragment) {
    }

    public static void injectArgs(ManagePaidSubscriptionBottomSheetDialogFragment managePaidSubscriptionBottomSheetDialogFragment, ManagePaidSubscriptionBottomSheetDialogFragmentArgs managePaidSubscriptionBottomSheetDialogFragmentArgs) {
        // Direct field write with no null check; calling it again replaces the earlier args
        // object.
        managePaidSubscriptionBottomSheetDialogFragment.args = managePaidSubscriptionBottomSheetDialogFragmentArgs;
    }

    public static void injectVehicleInfo(ManagePaidSubscriptionBottomSheetDialogFragment managePaidSubscriptionBottomSheetDialogFragment, VehicleInfo vehicleInfo) {
        // Same direct write for vehicleInfo, again without a null check.
        managePaidSubscriptionBottomSheetDialogFragment.vehicleInfo = vehicleInfo;
    }
}
