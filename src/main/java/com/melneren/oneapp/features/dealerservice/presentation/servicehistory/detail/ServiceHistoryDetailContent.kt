/*
 * Composables for the detail screen of one service record. A dealer's record is read-only. An
 * owner's record reuses the same body and adds a delete button. The delete confirmation is a
 * separate sheet whose two buttons only call back to the caller.
 */
package com.melneren.oneapp.features.dealerservice.presentation.servicehistory.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.dealerservice.presentation.servicehistory.ServiceHistoryEvent
import com.melneren.oneapp.model.garage.ServiceHistoryItem
import com.melneren.oneapp.R

/** A record that the dealer made: where, when, at what mileage, what was done and the notes. */
@Composable
fun DealerCreatedServiceHistoryScreen(serviceHistoryItem: ServiceHistoryItem) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Falls back from the servicing dealer's name to the service provider, then to an empty
        // title when both are null.
        OATitleText(serviceHistoryItem.servicingDealer?.servicingDealerName ?: serviceHistoryItem.serviceProvider.orEmpty())
        OATextView(serviceHistoryItem.serviceDate.toString())
        // Drops whichever of mileage and unit is null before joining. For example, 12000 and "mi"
        // show "12000 mi", and a null unit shows just "12000".
        OATextView(listOfNotNull(serviceHistoryItem.mileage, serviceHistoryItem.unit).joinToString(" "))
        // Shows one line for each operation performed. A null list shows no lines.
        serviceHistoryItem.operationsPerformed?.forEach { OATextView(it) }
        serviceHistoryItem.notes?.let { OATextView(it) }
    }
}

/** A record that the owner made: shown as the dealer's are, with the button that deletes it. */
@Composable
fun UserCreatedServiceHistoryScreen(
    serviceHistoryItem: ServiceHistoryItem,
    onEvent: (ServiceHistoryEvent) -> Unit,
    onClick: () -> Unit,
    navHostController: NavHostController,
) {
    Column {
        DealerCreatedServiceHistoryScreen(serviceHistoryItem)
        // The delete button only calls onClick. Opening the confirmation sheet and deleting the
        // record are up to the caller.
        OAButton(stringResource(R.string.Common_delete), Modifier.fillMaxWidth().padding(16.dp), onClick = onClick)
    }
}

/** The sheet that asks before the owner's record is deleted. */
@Composable
fun ServiceHistoryDeleteDialog(onDelete: () -> Unit, onDismiss: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Delete comes first and cancel second. Neither button closes the sheet itself.
        OAButton(stringResource(R.string.Common_delete), Modifier.fillMaxWidth(), onClick = onDelete)
        OAButton(stringResource(R.string.Common_cancel), Modifier.fillMaxWidth(), onClick = onDismiss)
    }
}
