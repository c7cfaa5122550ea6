package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model

enum class RemoteType {
    PRIMARY,
}

/**
 * One button of the advanced remote. The engine button turns into the stop button (with its
 * countdown) while the engine runs, so its command and name change in place.
 */
data class RemoteItem(
    val remoteType: RemoteType,
    var nameResId: Int,
    val iconResId: Int,
    var remoteCommandType: RemoteCommandType,
    var showProgress: Boolean = false,
    var showTimer: Boolean = false,
    var disableCommand: Boolean = false,
)
