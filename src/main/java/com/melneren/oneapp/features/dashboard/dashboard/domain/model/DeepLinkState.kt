/*
 * Lists the dashboard's deep-link targets as a sealed class, so a when over it can cover every
 * case. Targets without data are singletons; share-POI and preferred dealers are data classes
 * carrying a nullable Bundle.
 */
package com.melneren.oneapp.features.dashboard.dashboard.domain.model

import android.os.Bundle

/** Where a deep link that opened the dashboard leads; [None] once it has been handled. */
sealed class DeepLinkState {
    object None : DeepLinkState()
    object NavigateToAccountSettings : DeepLinkState()
    object NavigateToLinkedAccounts : DeepLinkState()
    object NavigateToChargeInfo : DeepLinkState()
    object NavigateToPinReset : DeepLinkState()
    object NavigateToPrivacyPortal : DeepLinkState()
    object NavigateToVehicleStatus : DeepLinkState()
    object NavigateToLastParked : DeepLinkState()
    object NavigateToScheduleService : DeepLinkState()
    object NavigateToEVGO : DeepLinkState()
    object NavigateToGuestDriverSettings : DeepLinkState()
    object NavigateToVehicleInfo : DeepLinkState()
    object NavigateToManageSubscription : DeepLinkState()
    object NavigateToChargeAssistEnrollmentStatusPath : DeepLinkState()
    object NavigateToManageDigitalKey : DeepLinkState()
    /**
     * Bundle keeps Object's equals, so two of these with different Bundle instances are never
     * equal, even when their contents match.
     */
    data class NavigateToSharePOI(val bundle: Bundle?) : DeepLinkState()
    object NavigateToConnectByCode : DeepLinkState()
    data class NavigateToPreferredDealers(val data: Bundle?) : DeepLinkState()
}
