/*
 * Wraps the navigation content in a Box padded by the given inner padding, such as a scaffold's
 * content padding, so the content stays clear of the surrounding bars.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PaddedNavContent(
    private val navContent: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(
            Modifier.padding(innerPadding)
        ) {
            navContent()
        }
    }
}
