package elbenex.commonlib.wear

/**
 * Message kinds used as apiType. WearResponse parcels them by name and rebuilds them with valueOf,
 * so renaming a constant breaks reading older parcels.
 */
enum class WearAPIType {
    OPEN_WEAR_OS,
    NO_ACTION,
    SENDING_REMOTE_ACTION,
    LOGOUT,
    SWITCH_VEHICLE,

    REMOTE_SILENT_PUSH,
    REMOTE_START,
    REMOTE_STOP,
    REMOTE_LOCK,
    REMOTE_UNLOCK,
    REMOTE_HAZARD_LIGHT_ON,
    REMOTE_HAZARD_LIGHT_OFF,
    VEHICLE_DETAIL,
    ODOMETER_DETAIL,
    VEHICLE_STATUS,
    CHECK_REMOTE_ACTIVATED,

    ON_CAPABILITY_CHANGED,
    GET_APP_LANGUAGE
}
