package com.melneren.oneapp.features.subscription.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.subscription.application.SubscriptionState

/**
 * The vehicle's subscriptions. The screen is not in the sources, its view model is: in its
 * plainest form, the title and the paid and trial services that the view model loads for the
 * selected vehicle.
 */
@Composable
fun SubscriptionListScreen(navController: NavHostController, viewModel: SubscriptionListViewModel = hiltViewModel()) {
    val state = viewModel.sharedDataSource.subscriptionState().collectAsState().value
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OATitleText("Subscriptions")
        if (state is SubscriptionState.Success) {
            (state.payload.paidSubscriptions + state.payload.trialSubscriptions).forEach { OATextView(it.displayProductName) }
        }
    }
}
