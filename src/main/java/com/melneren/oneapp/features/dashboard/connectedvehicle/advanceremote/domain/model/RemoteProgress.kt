package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model

/** How far a sent command has got: sent, acknowledged by the car (75 %), done, or none running. */
enum class ProgressState {
    IDLE,
    STARTED,
    IN_PROGRESS_75,
    COMPLETED,
}

/** The progress shown for the running command, with its text; isEngineStop marks a stop command. */
data class RemoteProgress(
    val progressState: ProgressState,
    val textResId: Int = 0,
    val isEngineStop: Boolean = false,
)
