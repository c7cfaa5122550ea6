/*
 * Holds one telemetry row. cause and sessionId default to empty strings, and toString prints every
 * field.
 */
package telemetry

data class TelemetryEvent(
    val action: String,
    val id: String,
    val cause: String = "",
    val sessionId: String = "",
    val time: Long,
    val timezoneOffset: Long
) {
    override fun toString() =
        "Event(action=$action, id=$id, cause=$cause, sessionId=$sessionId, time=$time, timezoneOffset=$timezoneOffset)"
}
