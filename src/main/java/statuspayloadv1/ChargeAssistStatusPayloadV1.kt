package statuspayloadv1

/**
 * The account's enrollment in the utility programmes, with the charge-assist process that runs for
 * the vehicle: its state, when it ends and since when the car is plugged in.
 */
data class ChargeAssistStatusPayloadV1(
    val enrollmentStatusData: EnrollmentStatusData?,
    val currentProcessStatus: String? = null,
    val processStatusEndTime: String? = null,
    val pluggedInTime: String? = null,
)

data class EnrollmentStatusData(val items: List<EnrollmentStatusItem>?)

/** One programme: its enrollment status and the schedule events the utility sent. */
data class EnrollmentStatusItem(
    val programName: String?,
    val status: String?,
    val scheduleEvents: List<ScheduleEvent>?,
)

data class ScheduleEvent(val scheduleStatus: String?)
