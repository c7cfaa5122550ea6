package charginghelper

import chargingmodel.ChargeSession
import com.melneren.oneapp.features.publiccharging.domain.model.StartTimeAndEnergy
import java.util.Locale

object ChargeSessionHelper {
    /** The session's start, the energy metered so far (e.g. "12.345 kWh") and its cost so far. */
    fun calculateProgress(chargeSession: ChargeSession): StartTimeAndEnergy = StartTimeAndEnergy(
        time = chargeSession.startOn,
        energyInKw = String.format(Locale.US, "%.3f kWh", chargeSession.kwh),
        currentCost = String.format(Locale.US, "%.2f", chargeSession.totalCost),
        currency = chargeSession.currency
    )
}
