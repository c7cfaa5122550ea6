package com.melneren.oneapp.model.remote

/**
 * The remote commands of the older (17CY) vehicles, sent as a code with its value.
 */
enum class SeventeenRemoteCommands(val code: String, val value: Int) {
    ENGINE_START_17("engine-start", 1),
    ENGINE_STOP_17("engine-stop", 0),
    DOOR_LOCK_17("door-lock", 1),
    DOOR_UNLOCK_17("door-unlock", 0),
    HAZARD_ON_17("hazard-on", 1),
    HAZARD_OFF_17("hazard-off", 0)
}
