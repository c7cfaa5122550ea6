/*
 * Renders the given top app bar only when the flag is true; otherwise the slot stays empty.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.runtime.Composable

class TopNavSlot(
    private val shouldEnableTopNav: Boolean,
    private val topAppBar: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        if (shouldEnableTopNav) {
            topAppBar()
        }
    }
}
