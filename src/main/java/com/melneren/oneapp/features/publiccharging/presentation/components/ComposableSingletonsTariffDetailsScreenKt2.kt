/*
 * Holds a composable that shows TariffTypeSelector over the two types NACS and CCS1, with NACS
 * selected at first, at full width and padded by 16 dp.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsTariffDetailsScreenKt2 {
    val `lambda-1`: @Composable (() -> Unit) = @Composable {
        // remember keeps the selection across recompositions, and onTypeSelected writes the chosen
        // type into this state, which recomposes the selector with the new value.
        val selectedType = remember { mutableStateOf("NACS") }
        TariffTypeSelector(
            tariffTypes = listOf("NACS", "CCS1"),
            selectedType = selectedType.value,
            onTypeSelected = { selectedType.value = it },
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}
