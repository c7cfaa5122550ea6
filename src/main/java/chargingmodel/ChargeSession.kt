package chargingmodel

import com.melneren.oneapp.features.publiccharging.domain.model.StartTimeAndEnergy

/**
 * A public charging session as the status screen follows it: its state, what it metered so far,
 * and that progress as the screen shows it.
 */
data class ChargeSession(
    val chargingId: String,
    val status: String,
    val startOn: String,
    val kwh: Double,
    val totalCost: Double,
    val currency: String,
    val sessionEstimate: StartTimeAndEnergy = StartTimeAndEnergy(),
    /** The low-charging notice that the status screen shows, when the session has one. */
    val message: String? = null
)
