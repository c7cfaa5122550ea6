/*
 * Wraps the view model's eligibility call as a suspend invokable, so a refresh can run the same
 * way as the other screen effects.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel

internal class EnabledStateRefreshEffect(private val chargeAssistViewModel: ChargeAssistViewModel) {
    /**
     * Makes the same view-model call as EnabledStateEffect.
     */
    suspend operator fun invoke() {
        chargeAssistViewModel.isUserEligibleForCAEnrollment()
    }
}
