/*
 * Reads the FAQ fragment's arguments through requireArguments, which throws if none were set, and
 * pulls the vehicle out of them.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.appfaq

import com.melneren.oneapp.model.vehicle.VehicleInfo

abstract class AppFaqFragmentArgsHelper {
    companion object {
        fun fromFragment(fragment: AppFaqFragment): AppFaqFragmentArgs =
            AppFaqFragmentArgs.fromBundle(fragment.requireArguments())

        fun vehicle(args: AppFaqFragmentArgs): VehicleInfo = args.vehicle
    }
}
