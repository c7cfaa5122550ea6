package com.melneren.oneapp.features.glovebox.manualandwarranties.presentation

import androidx.compose.runtime.Composable
import com.melneren.oneapp.features.core.composable.BackTopBar

/** The vehicle's manuals and warranties. This screen is not in the sources: its title (with its back) stands in for it. */
@Composable
fun ManualsAndWarrantiesScreen(onBackPressed: () -> Unit) =
    BackTopBar("Manuals and Warranties", "manuals_and_warranties_back", backFunction = onBackPressed)
