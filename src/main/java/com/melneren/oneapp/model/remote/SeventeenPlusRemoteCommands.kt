/*
 * Each command pairs a string code with a value: 1 for start, lock or hazard on, and 0 otherwise.
 */
package com.melneren.oneapp.model.remote

enum class SeventeenPlusRemoteCommands(val code: String, val value: Int) {
    ENGINE_START_17P("engine-start", 1),
    ENGINE_STOP_17P("engine-stop", 0),
    DOOR_LOCK_17P("door-lock", 1),
    DOOR_UNLOCK_17P("door-unlock", 0),
    HAZARD_ON_17P("hazard-on", 1),
    HAZARD_OFF_17P("hazard-off", 0)

}
