package com.melneren.oneapp.digitalkey

/** The steps of a digital key setup, as the setup logs and retries name them. */
enum class CurrentStage(val errorId: Int) {
    ENROLLMENT_OPERATION_START(1),
    FR_TOKEN_FETCHING_START(2),
    FR_TOKEN_FETCHING_FAIL(3),
    MOP_INITIALIZATION_ERROR(4),
    DOWNLOAD_OWNER_KEY(5),
    ENROLLMENT_OPERATION_FAIL(6),
    DEVICE_ID_ERROR(7),
    SELF_REGISTRATION_OPERATION_FAIL(8)
}
