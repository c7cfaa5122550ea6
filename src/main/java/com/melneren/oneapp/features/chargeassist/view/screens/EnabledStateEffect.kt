package com.melneren.oneapp.features.chargeassist.view.screens

import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel

internal class EnabledStateEffect(private val chargeAssistViewModel: ChargeAssistViewModel) {
    /**
     * Delegates to the view model helper; any suspension happens there.
     */
    suspend operator fun invoke() {
        chargeAssistViewModel.getChargeAssistVMHelper().observeEnabledState()
    }
}
