package com.melneren.oneapp.ui.dataconsent

/**
 * Outcome that VehicleSubscriptionAlertsContract parses from the activity's result code.
 */
sealed class VehicleSubscriptionAlertsResult {
    /** All alerts were handled and the screen returned RESULT_OK */
    object Confirmed : VehicleSubscriptionAlertsResult()
    /** The screen was closed before all alerts were handled */
    object Canceled : VehicleSubscriptionAlertsResult()
}
