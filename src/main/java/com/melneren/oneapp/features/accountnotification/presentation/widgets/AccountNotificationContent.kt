/*
 * Renders two sections from the view model's shared data source. Each is read with collectAsState,
 * so the composable recomposes when its flow changes. The announcements section shows a link for
 * Content, a shimmer while Loading, and nothing for Empty; tapping the link opens
 * AnnouncementListScreen through the bottom sheet controller taken from the composition local. The
 * history section shows each notification's title and message once it is Loaded, and a shimmer in
 * every other state.
 */
package com.melneren.oneapp.features.accountnotification.presentation.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.melneren.oneapp.R
import com.melneren.oneapp.features.accountnotification.application.ElectricStatusDisplay
import com.melneren.oneapp.features.accountnotification.application.NotificationHistoryEvent
import com.melneren.oneapp.features.accountnotification.presentation.AccountNotificationViewModel
import com.melneren.oneapp.features.announcementcenter.announcementlist.presentation.AnnouncementListScreen
import com.melneren.oneapp.features.core.composable.ComposableListShimmer
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import kotlinx.coroutines.CoroutineScope

/**
 * The account sheet's list: the link to the vehicles' announcements (opened in the host's sheet)
 * when there are some, then the notification history.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun AccountNotificationContent(
    viewModel: AccountNotificationViewModel,
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
) {
    // Read from the composition, so a caller higher in the tree must provide
    // LocalBottomSheetController.
    val bottomSheetController = LocalBottomSheetController.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        // Binding the value to alerts lets the Content branch use its announcements without a
        // cast.
        when (val alerts = viewModel.sharedDataSource.vehicleAlerts.collectAsState().value) {
            is ElectricStatusDisplay.Content -> OAClickableTextView(stringResource(R.string.announcements)) {
                // The announcements passed on are those of the state read at this composition.
                showBottomSheet(coroutineScope, bottomSheetController) { AnnouncementListScreen(it, alerts.announcements) }
            }
            is ElectricStatusDisplay.Loading -> ComposableListShimmer()
            else -> Unit
        }
        // Refresh falls into the else branch, so a new fetch shows the shimmer in place of the old
        // list.
        when (val history = viewModel.sharedDataSource.notificationEvent.collectAsState().value) {
            is NotificationHistoryEvent.Loaded -> history.notifications.forEach {
                // Only the title gets top padding, which spaces each notification from the one
                // above it.
                OATextView(it.payload.title, modifier = Modifier.padding(top = 12.dp))
                OATextView(it.payload.message)
            }
            else -> ComposableListShimmer()
        }
    }
}
