package consentstate

import consentstrategy.ChargingStrategy

/** The charging networks' consent as the status view model holds it: not yet asked, or the networks with their status. */
sealed class DataConsentState {
    object Initial : DataConsentState()
    data class DataConsentLoaded(val strategies: List<ChargingStrategy>) : DataConsentState()
}
