/*
 * Holds a composable that fills the available space and shows a circular progress indicator in its
 * centre.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsTariffDetailsScreenKt3 {
    val `lambda-1`: @Composable (() -> Unit) = @Composable {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // align(Alignment.Center) on the child overrides the Box's TopStart content alignment,
            // so the spinner is centred rather than placed at the top-left.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}
