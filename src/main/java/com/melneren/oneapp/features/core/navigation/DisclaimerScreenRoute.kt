/*
 * Navigation content lambda that ignores its scope and entry arguments and shows DisclaimerScreen
 * with the controller captured at construction.
 */
package com.melneren.oneapp.features.core.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.entrollment.presentation.DisclaimerScreen

class DisclaimerScreenRoute(private val navController: NavHostController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
        @Composable
        override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
            DisclaimerScreen(navController)
        }
    }
