package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation

import android.content.Context
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType

sealed class AdvanceRemoteEvents {
    /**
     * A tap or long press on a remote button. isConfirmed is set once the user has confirmed a
     * lock or unlock; autoFixEnabled sends the command with the auto-fix popup allowed.
     */
    data class NoDataEvent(
        val commandType: RemoteCommandType,
        val isLongPress: Boolean = false,
        val isConfirmed: Boolean = false,
        val autoFixEnabled: Boolean = false,
        val context: Context? = null,
    ) : AdvanceRemoteEvents()

    object NavigateClimateDetail : AdvanceRemoteEvents()
}
