/*
 * Renders the charge-station settings card as a lazy-list item. It reads the shared data-consent
 * state and passes the enabled charging strategies, along with the enrollment view model,
 * navigation controller and modifier it was built with, to ChargeStationSettingsCard.
 */
package com.melneren.oneapp.features.chargeinfo.presentation

import androidx.compose.runtime.getValue

class ChargeInfoCardListEnrollmentItem(
    private val enrollmentViewModel: com.melneren.oneapp.features.entrollment.presentation.EnrollmentViewModel,
    private val navController: androidx.navigation.NavHostController,
    private val modifier: androidx.compose.ui.Modifier,
    private val dataConsentStateDelegate: androidx.compose.runtime.State<consentstate.DataConsentState>
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        // Reading the State through the delegate inside a composable makes this item recompose
        // whenever the consent state changes, for example when it moves to the loaded state.
        val dataConsentState by dataConsentStateDelegate
        // Falls back to an empty list until the consent data has been loaded
        val strategies = ((dataConsentState as? consentstate.DataConsentState.DataConsentLoaded)?.strategies) ?: emptyList()

        ChargeStationSettingsCard(
            enrollmentViewModel = enrollmentViewModel,
            enabledStrategies = strategies,
            navController = navController,
            modifier = modifier
        )
    }
}
