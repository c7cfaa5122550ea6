/*
 * Outcomes the splash view model posts, each mapped by SplashActivity to a dialog or to
 * continuing.
 */
package com.melneren.oneapp.ui.splash

sealed class SplashEvent {
    object ForceUpdate : SplashEvent()
    object OptionalUpdate : SplashEvent()
    data class ShowUpcomingDowntime(
        val reason: String?,
        val message: String?
    ) : SplashEvent()

    object Continue : SplashEvent()
    object ServiceOutage : SplashEvent()
}
