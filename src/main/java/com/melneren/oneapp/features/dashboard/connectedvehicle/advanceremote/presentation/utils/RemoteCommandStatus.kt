package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.utils

/**
 * The command names that a remote-command push carries in "remoteCommandType": the current
 * server's name and the older short one where both are sent.
 */
enum class RemoteCommandStatus(val command: String) {
    ENGINE_START_1("engine-start"),
    ENGINE_START_2("EStart"),
    ENGINE_STOP_1("engine-stop"),
    ENGINE_STOP_2("EStop"),
    DOOR_LOCK_1("door-lock"),
    DOOR_LOCK_2("DLock"),
    DOOR_UNLOCK_1("door-unlock"),
    DOOR_UNLOCK_2("DUnlock"),
    HAZARD_ON_1("hazard-on"),
    HAZARD_ON_2("HZOn"),
    TRUNK_LOCK("trunk-lock"),
    TRUNK_UNLOCK("trunk-unlock"),
    HORN_ON("sound-horn"),
    LIGHTS_ON("headlight-on"),
    BUZZER_ON("buzzer-warning"),
    BUZZER_ON_2("buzzer-on"),
}

/** The "status" of a remote-command push. */
enum class RemoteFCMStatus(val status: String) {
    REMOTE_STATUS_PROGRESS("in_progress"),
    REMOTE_STATUS_POPUP_REQUIRED("popup_required"),
    REMOTE_STATUS_COMPLETED("completed"),
    REMOTE_STATUS_ERRORS("error"),
    REMOTE_STATUS_TIMEOUT("timeout"),
    REMOTE_STATUS_TERMINATED("terminated"),
    REMOTE_STATUS_INTERRUPTED("interrupted"),
}

/**
 * The "autoFixPopupId" of a popup-required push: 1 to 3 ask the user (a popup), 4 means the car
 * is fixing the cause itself, so the commands wait behind a spinner.
 */
enum class RemoteCommandAutoFix(val id: Int) {
    SHOW_POPUP(1),
    SHOW_SPINNER_AND_DISABLE_ALL_COMMANDS(4),
}
