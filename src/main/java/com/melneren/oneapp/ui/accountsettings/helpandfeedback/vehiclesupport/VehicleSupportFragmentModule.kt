/*
 * Builds the fragment args from the fragment's Bundle and exposes their vehicle. requireArguments
 * throws when there is no Bundle.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport

import com.melneren.oneapp.model.vehicle.VehicleInfo

// Supplies the fragment's navigation arguments and the vehicle they carry.
abstract class VehicleSupportFragmentModule {

    companion object {
        fun provideVehicleSupportFragmentArgs(fragment: VehicleSupportFragment): VehicleSupportFragmentArgs =
            VehicleSupportFragmentArgs.fromBundle(fragment.requireArguments())

        fun provideVehicle(args: VehicleSupportFragmentArgs): VehicleInfo = args.vehicle
    }
}
