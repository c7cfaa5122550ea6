package processstatus

/** The state of the vehicle's running charge-assist process ("in_progress", "completed", ...). */
data class ProcessStatusPayload(val status: String?)
