package com.melneren.oneapp.util

import android.content.Context
import android.content.Intent
import com.melneren.oneapp.model.vehicle.VehicleInfo

/** The privacy portal of one vehicle: its data consents, as the legal screen opens them. */
object PrivacyPortalIntents {
    fun privacyPortalIntent(context: Context, vehicle: VehicleInfo?): Intent =
        ConsentIntentFactory.createEditConsentsIntent(context).putExtra("vehicle", vehicle)
}
