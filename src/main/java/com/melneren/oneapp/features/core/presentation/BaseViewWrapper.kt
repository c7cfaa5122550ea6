/*
 * Shows a screen's content inside a full-size Scaffold and turns the view model's one-off UI
 * events into calls on the NavHostController, so screens only send events and never touch
 * navigation.
 */
package com.melneren.oneapp.features.core.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

@Composable
fun <State, ScreenEvent> BaseViewWrapper(
    navHostController: NavHostController,
    viewModel: BaseViewModel<State, ScreenEvent>,
    content: @Composable () -> Unit
) {
    val scaffoldState = rememberScaffoldState()

    // Keyed on Unit, this collector starts once when the wrapper enters composition and survives
    // recompositions, ending only when the wrapper leaves.
    LaunchedEffect(Unit) {
        viewModel.uiEvents.collect { event ->
            when (event) {
                is UiEvent2.Navigate -> navHostController.navigate(event.route)
                UiEvent2.PopBackStack -> navHostController.popBackStack()
            }
        }
    }

    Scaffold(
        scaffoldState = scaffoldState,
        modifier = Modifier.fillMaxSize()
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            content()
        }
    }
}
