/*
 * Copies a fetched session's data into the status screen's ChargeSession; the charging id comes
 * from the session itself.
 */
package chargingmodel

import com.melneren.oneapp.features.publiccharging.domain.model.Session

object ChargeSessionMapper {
    fun map(session: Session): ChargeSession = with(session.data) {
        ChargeSession(
            chargingId = session.chargingId,
            status = status,
            startOn = startOn,
            kwh = kwh,
            totalCost = totalCost,
            currency = currency
        )
    }
}
