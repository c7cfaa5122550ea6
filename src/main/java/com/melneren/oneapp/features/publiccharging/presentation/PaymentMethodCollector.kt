/*
 * Stores each emitted string, null included, in the view model's selectedPlaceId, replacing the
 * previous value.
 */
package com.melneren.oneapp.features.publiccharging.presentation

import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodCollector(private val model: PublicChargingViewModel) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        handlePaymentMethod(value)
    }

    private fun handlePaymentMethod(value: String?) {
        model.selectedPlaceId.value = value
    }
}
