package telemetry

import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

object TelemetryEventFactory {

    /**
     * Links a disconnect to the preceding connect; cleared on disconnect, so a later disconnect
     * without a new connect sends "".
     */
    private var lastSessionId = ""

    /** Current seconds. */
    private val currentTimeSeconds: Long
        get() = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)

    /** Current timezone offset in hours. */
    private val timezoneOffsetHours: Long
        get() {
            // The offset is taken for the current instant, so daylight saving is included.
            val tz = TimeZone.getDefault()
            val currentDate = Date()
            val currentMillis = tz.getOffset(currentDate.time).toLong()
            // Truncates toward zero: +5:30 gives 5, -3:30 gives -3.
            return TimeUnit.HOURS.convert(currentMillis, TimeUnit.MILLISECONDS)
        }

    /** Creates an event representing a user connecting to the HU. */
    fun createConnectEvent() = TelemetryEvent(
        action = "HU Connection Event",
        id = "Connect",
        cause = Cause.HU.text,
        sessionId = UUID.randomUUID().toString().also { lastSessionId = it },
        time = currentTimeSeconds,
        timezoneOffset = timezoneOffsetHours
    )

    /** Creates an event representing the connection being dropped due to the given [cause]. */
    fun createDisconnectEvent(cause: Cause) = TelemetryEvent(
        action = "HU Connection Event",
        id = "Disconnect",
        cause = cause.text,
        sessionId = lastSessionId.also { lastSessionId = "" },
        time = currentTimeSeconds,
        timezoneOffset = timezoneOffsetHours
    )

    /** Creates an event that represents when the [page] displayed has been opened by the user. */
    fun createPageLoadEvent(page: Page) = TelemetryEvent(
        action = "Page Load",
        id = page.title,
        cause = Cause.USER.text,
        time = currentTimeSeconds,
        timezoneOffset = timezoneOffsetHours
    )
}
