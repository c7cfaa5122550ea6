/*
 * Draws one remote-control circle of a lazy list, taking the item at the given index. The circle
 * is padded 8 dp horizontally and aligned top-start. The timer text and connection flag set at
 * construction apply to every item. The click action comes from remoteCircleAction, built from the
 * same connection flag, the context and the remote view model.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteItem
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.helper.RemoteCircle

class SharedDkLoadRemoteItem(
    private val items: List<RemoteItem>,
    private val timerText: String,
    private val isConnected: Boolean,
    private val context: Context,
    private val advanceRemoteViewModel: AdvanceRemoteViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws IndexOutOfBoundsException.
        val item = items[index]
        Box(
            modifier = Modifier.padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The same isConnected value drives both the click action and the circle's displayed
            // state.
            RemoteCircle(
                item = item,
                timerText = timerText,
                onClick = remoteCircleAction(
                    isConnected = isConnected,
                    context = context,
                    advanceRemoteViewModel = advanceRemoteViewModel
                ),
                isConnected = isConnected
            )
        }
    }
}
