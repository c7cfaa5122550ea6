/*
 * Renders the remote tab from the dashboard's AdvanceRemoteViewModel: one rounded box per remote
 * item, an optional prompt, then the guest-driver widget. Three of its StateFlows are collected as
 * Compose state, so a new item list, prompt or countdown recomposes the column. A tap and a long
 * press both send NoDataEvent with the item's command type and the context, differing only in
 * isLongPress. An item with disableCommand set ignores both.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.presentation

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melneren.oneapp.features.core.composable.OAText
import com.melneren.oneapp.features.core.composable.accessibilityId
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteEvents
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel
import com.melneren.oneapp.features.guestdriver.presentation.GuestDriverLaunchWidget

/**
 * The remote tab: the selected vehicle's remote commands as the advanced remote lists them; a tap
 * sends a command, a long press asks for its long-press action; below them the guest-driver widget.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RemoteTabScreen() {
    // The screen must run in a ComponentActivity's composition: the cast below fails for any other
    // context, such as a wrapper around the activity.
    val context = LocalContext.current
    // The dashboard's own instance, the one its snackbar and sheets read.
    val viewModel = hiltViewModel<AdvanceRemoteViewModel>(context as ComponentActivity)
    // The boxes follow this list's order as the view model gives it.
    val items = viewModel.remoteItems.collectAsState().value
    val prompt = viewModel.longPressPromptFlow.collectAsState().value
    // the running engine's countdown (the stop button's timer), ticking each second
    val countdown = viewModel.messageFlow.collectAsState().value
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.forEach { item ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppTheme.colors.buttonBackground)
                    .accessibilityId("remote_" + item.remoteCommandType.name)
                    .combinedClickable(
                        enabled = !item.disableCommand,
                        onClick = { viewModel.handleEvent(AdvanceRemoteEvents.NoDataEvent(item.remoteCommandType, context = context)) },
                        onLongClick = {
                            viewModel.handleEvent(AdvanceRemoteEvents.NoDataEvent(item.remoteCommandType, isLongPress = true, context = context))
                        },
                    )
                    .padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                OAText(text = stringResource(item.nameResId), color = AppTheme.colors.buttonContent)
                // Every item with showTimer shows the same countdown string at its right end, over
                // the centered name.
                if (item.showTimer) OAText(text = countdown, color = AppTheme.colors.buttonContent, modifier = Modifier.align(Alignment.CenterEnd))
            }
        }
        // Shown after all items, and only while the long-press prompt is non-empty.
        if (prompt.isNotEmpty()) OAText(text = prompt)
        // Always shown last, whatever the item list holds.
        GuestDriverLaunchWidget()
    }
}
