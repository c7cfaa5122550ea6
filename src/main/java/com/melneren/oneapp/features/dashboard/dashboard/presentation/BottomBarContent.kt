/*
 * Holds a nav controller and, when invoked as a composable, draws OABottomNavigation bound to it,
 * so it can fill a bottomBar slot.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.bottomnavigation.presentation.OABottomNavigation

class BottomBarContent(
    private val navHostController: NavHostController
) {
    @Composable
    operator fun invoke() {
        OABottomNavigation(navHostController)
    }
}
