package com.melneren.oneapp.features.publiccharging.domain.model

/**
 * A connector's tariff: what energy, time, parking or the session itself cost, in the currency.
 */
data class TariffDetails(
    val id: String,
    val currency: String,
    val priceComponents: List<PriceComponent>
)
