package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model

/**
 * The commands of the advanced remote. REMOTE_DK_LOCK and REMOTE_DK_UNLOCK are lock and unlock
 * sent through the digital key.
 */
enum class RemoteCommandType {
    DoorLock,
    DoorUnlock,
    EngineStart,
    EngineStop,
    EngineSchedule,
    Climate,
    ClimateSchedule,
    Park,
    REMOTE_DK_LOCK,
    REMOTE_DK_UNLOCK,
}
