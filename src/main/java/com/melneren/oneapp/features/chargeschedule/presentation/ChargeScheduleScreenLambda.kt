/*
 * Composable entry point that shows the multi-day schedule screen and takes no arguments.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.compose.runtime.Composable

@Composable
internal fun ChargeScheduleScreenLambda() {
    MultiDayScheduleScreen()
}
