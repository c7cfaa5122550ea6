package com.melneren.oneapp.ui.garage.subscriptionV2

import com.melneren.oneapp.model.vehicle.VehicleInfo

abstract class SubscriptionV2Args {
    companion object {

        /**
         * Returns the [VehicleInfo] passed to the activity, or throws if it is missing.
         */
        fun readVehicle(activity: SubscriptionV2HostActivity) : VehicleInfo {
            // If the extra is missing, this throws instead of returning null.
            return activity.intent.getParcelableExtra("EXTRA_VEHICLE") ?:
                            throw IllegalArgumentException("Vehicle detail is missing.")
        }
    }
}
