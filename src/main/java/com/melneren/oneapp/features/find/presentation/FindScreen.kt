package com.melneren.oneapp.features.find.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.find.application.FindState
import com.melneren.oneapp.features.find.presentation.widgets.FindListView

/** The find tab: its menu once the location permission has been asked for. */
@Composable
fun FindScreen(navController: NavHostController, viewModel: FindViewModel, state: FindState, onEvent: (FindEvent) -> Unit) {
    RequestLocationPermission {}
    FindListView(navController, viewModel, state, Modifier.fillMaxWidth(), onEvent)
}
