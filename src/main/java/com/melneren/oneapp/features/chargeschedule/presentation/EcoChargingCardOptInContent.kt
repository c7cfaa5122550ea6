/*
 * Draws eco-charging content for a single card state and tags it for UI tests.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melneren.oneapp.features.chargeschedule.application.EcoCardState
import com.melneren.oneapp.features.core.composable.withTestTag

internal class EcoChargingCardOptInContent(private val cardState: EcoCardState) {
    @Composable
    operator fun invoke() {
        // Any other EcoCardState draws nothing, and the smart cast on the val lets cardState.data
        // be read as opt-in data.
        if (cardState is EcoCardState.EcoCardOptInState) {
            EcoChargingContentAfterLoading(
                model = cardState.data,
                modifier =
                withTestTag(
                    Modifier,
                    tag = "eco_charging_off_peak_text",
                ),
            )
        }
    }
}
