package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application

import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteCommandType

/** The digital key's download state as the remote commands check it. */
interface DigitalKeyDownloadLogic {
    /** Checks [command] against the key's download state; the remote reads true as enabled. */
    fun isBlocked(command: RemoteCommandType): Boolean
}
