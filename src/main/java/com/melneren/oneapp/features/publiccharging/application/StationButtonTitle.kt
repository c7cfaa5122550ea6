package com.melneren.oneapp.features.publiccharging.application

/**
 * The action that a station's primary button offers, from the user's wallet, enrollment and
 * data-consent state for the station's charging network.
 */
enum class StationButtonTitle {
    SETUP_WALLET,
    REGISTER,
    REGISTER_WITH_EVGO,
    REGISTER_WITH_CHARGEPOINT,
    UNLOCK_STATION,
    START_CHARGING,
    DECLINED
}
