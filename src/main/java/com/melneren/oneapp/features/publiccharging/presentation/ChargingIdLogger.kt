/*
 * Writes a log entry, tagged with the view model's name, each time it is invoked with a charging
 * id.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import app.sdk.logging.AppLogger

class ChargingIdLogger {
    internal suspend operator fun invoke(id: String) {
        AppLogger.log("PublicChargingViewModel", "Charging ID updated in ViewModel: $id")
    }
}
