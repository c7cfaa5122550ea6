package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.utils

import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType

/** The launcher shortcuts that the splash publishes (their intent actions) and the command each sends. */
enum class ShortCutActions(val action: String, val command: RemoteCommandType) {
    START_ENGINE("home.activity.shortcut.start.engine", RemoteCommandType.EngineStart),
    DOOR_LOCK("home.activity.shortcut.door.lock", RemoteCommandType.DoorLock),
    DOOR_UNLOCK("home.activity.shortcut.door.unlock", RemoteCommandType.DoorUnlock),
}
