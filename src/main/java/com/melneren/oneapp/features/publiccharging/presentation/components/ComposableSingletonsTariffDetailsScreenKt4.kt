/*
 * Holds a composable that shows TariffErrorMessage at full width, with a fixed message saying the
 * tariff details failed to load and asking the user to try again.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsTariffDetailsScreenKt4 {
    val `lambda-1`: @Composable (() -> Unit) = @Composable {
        TariffErrorMessage(
            message = "Failed to load tariff details. Please try again.",
            onRetry = {},
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
