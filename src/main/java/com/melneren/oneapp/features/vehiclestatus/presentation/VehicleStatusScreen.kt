/*
 * Renders the status tab as a scrolling column built from the view model's status list: a title
 * per category and a line per section. Each new list recomposes the whole column, and an empty
 * list draws nothing below the padding.
 */
package com.melneren.oneapp.features.vehiclestatus.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OAText
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.theme.AppTheme

/** The status tab: each category with its sections and their values. */
@Composable
fun VehicleStatusScreen(viewModel: VehicleStatusViewModel) {
    val statuses = viewModel.vehicleStatus.collectAsState().value
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // Categories appear in list order, each with 12 dp of space above its title.
        statuses.forEach { status ->
            OATitleText(text = status.category, modifier = Modifier.padding(top = 12.dp))
            // Each section line joins its values with ", ", joinToString's default separator.
            // Example: section "A" with values "x" and "y" reads "A: x, y". The line turns to the
            // error colour when any value's status is non-zero.
            status.sections.forEach { section ->
                OAText(
                    text = section.section + ": " + section.values.joinToString { it.value },
                    color = if (section.values.any { it.status != 0 }) AppTheme.colors.error else AppTheme.colors.textColor,
                )
            }
        }
    }
}
