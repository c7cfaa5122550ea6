package com.melneren.oneapp.features.publiccharging.application.usecases

import charginghelper.ChargeSessionHelper
import chargingmodel.ChargeSession
import chargingmodel.ChargeSessionMapper
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeSessionData
import com.melneren.oneapp.features.publiccharging.domain.model.Session
import com.melneren.oneapp.features.publiccharging.domain.repository.PublicChargingRepository
import com.melneren.oneapp.network.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Domain-layer use case for fetching and polling charge session data.
 */
class GetChargeSessionUseCase(private val publicChargingRepo: PublicChargingRepository) {

    var pollIntervalMillis: Long = 15_000L
        private set
    /**
     * 5 * 60_000 = 300,000 ms, which is five minutes measured from when the flow is collected.
     */
    var sessionTimeoutMillis: Long = 5 * 60_000L
        private set
    private var polling: Boolean = true

    /**
     * Extracts a valid [Session] if present from the given result.
     */
    private fun toValidSession(result: Resource.Success<ChargeSessionData>): Session? {
        val session = result.data?.payload?.session
        // A missing session, data or status, or an empty status, counts as invalid.
        val isValid = session?.data?.status?.isNotEmpty() ?: false
        return if (isValid) session else null
    }

    /**
     * Maps the session data to [ChargeSession] with its progress filled in, and
     * reports through [emit] whether polling should go on (not after a timeout).
     */
    private fun toChargeState(
        session: Session,
        emit: (Boolean) -> Unit
    ): ChargeSession {
        val chargeSession = ChargeSessionMapper.map(session)
        val updatedSession = chargeSession.copy(
            sessionEstimate = ChargeSessionHelper.calculateProgress(chargeSession),
        )
        // Only the mapped status decides this; any value other than "TIMEOUT" keeps polling.
        emit(chargeSession.status != "TIMEOUT")
        return updatedSession
    }

    /**
     * Observes charge session status by polling the backend.
     *
     * Polls every [pollIntervalMillis] until the session times out or
     * [sessionTimeoutMillis] has passed, and emits only valid sessions.
     *
     * @param make Vehicle make
     * @param vin Vehicle identification number
     * @return Flow of [ChargeSession] domain objects
     */
    operator fun invoke(
        make: String,
        vin: String,
    ): Flow<ChargeSession> = flow {
        val sessionStart = System.currentTimeMillis()
        while (polling) {
            // The deadline is checked before the fetch, so the request in this pass still runs
            // after the deadline.
            if (System.currentTimeMillis() - sessionStart >= sessionTimeoutMillis) {
                polling = false
            }
            when (val result =
                publicChargingRepo.fetchChargeSession(
                    make,
                    vin,
                )) {
                is Resource.Success -> {
                    // Invalid sessions and non-success results emit nothing and leave polling
                    // unchanged.
                    val validSession = toValidSession(result)
                    if (validSession != null) {
                        val newState = toChargeState(validSession) { polling = it }
                        emit(newState)
                    }
                }

                else -> {

                }
            }
            // Skipping the delay lets the flow complete at once when polling has stopped.
            if (polling) delay(pollIntervalMillis)
        }
    }
}
