package telemetry

/**
 * Destination for events; TelemetryRecorder forwards them to CApp.
 */
interface TelemetryDelegate {
    /** Sends a telemetry event to the telemetry system. */
    fun report(event: TelemetryEvent)
}
