/*
 * Holds a composable that takes sample tariff details from TariffDetailsPreviewParameterProvider
 * and shows a PriceComponentSection titled Energy, priced in the sample's currency.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.runtime.Composable
import com.melneren.oneapp.features.publiccharging.domain.model.PriceComponentType

internal object ComposableSingletonsTariffDetailsScreenKt5 {
    val `lambda-1`: @Composable (() -> Unit) = @Composable {
        val details = TariffDetailsPreviewParameterProvider().sample()
        // Only components whose type is ENERGY are passed on, and filter gives an empty list when
        // none match.
        PriceComponentSection(
            title = "Energy",
            components = details.priceComponents.filter { it.type == PriceComponentType.ENERGY },
            currency = details.currency,
        )
    }
}
