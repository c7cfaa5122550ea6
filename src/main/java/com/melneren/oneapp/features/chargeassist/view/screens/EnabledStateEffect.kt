package com.melneren.oneapp.features.chargeassist.view.screens

import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel

internal class EnabledStateEffect(private val chargeAssistViewModel: ChargeAssistViewModel) {
    /**
     * Loads charge assist's enabled state (the user's eligibility) again; the view model's call returns at once.
     */
    suspend operator fun invoke() {
        chargeAssistViewModel.isUserEligibleForCAEnrollment()
    }
}
