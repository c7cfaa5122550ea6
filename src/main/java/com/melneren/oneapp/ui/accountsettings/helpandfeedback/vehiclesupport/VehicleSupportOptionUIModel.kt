/*
 * Pairs a string resource label with an action string for one row.
 */
package com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport

import androidx.annotation.StringRes

data class VehicleSupportOption(
    @StringRes val name: Int,
    val action: String
)
