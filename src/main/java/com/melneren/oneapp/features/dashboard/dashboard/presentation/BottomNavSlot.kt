/*
 * Renders the given bottom bar only when the flag is true; when false the slot composes nothing.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.runtime.Composable

class BottomNavSlot(
    private val shouldEnableBottomNav: Boolean,
    private val bottomBar: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        if (shouldEnableBottomNav) {
            bottomBar()
        }
    }
}
