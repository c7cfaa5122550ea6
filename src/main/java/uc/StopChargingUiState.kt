package uc

/**
 * A stopped public charging session as the status screen shows it.
 */
data class StopChargingUiState(
    val chargingId: String,
    val status: String
)
