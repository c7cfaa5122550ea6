package chargeutils

import kotlinx.coroutines.flow.Flow

/** The days a charge schedule runs on, by name, with the car's day numbers (1 Monday to 7 Sunday). */
object WeekDays {
    fun getDayMap(): Map<String, Int> = linkedMapOf(
        "MONDAY" to 1, "TUESDAY" to 2, "WEDNESDAY" to 3, "THURSDAY" to 4,
        "FRIDAY" to 5, "SATURDAY" to 6, "SUNDAY" to 7
    )
}

/** How long the car has to answer a request, counted from the first request (seconds). */
const val STATUS_TIMEOUT_SECONDS = 150

/**
 * Collects a status poll: a value is the car's answer; null means no answer yet, so the poll is
 * asked again (onPending) until STATUS_TIMEOUT_SECONDS have passed since startTime (onTimeout).
 */
suspend fun <T : Any> collectWithTimeout(
    flow: Flow<T?>,
    startTime: Long,
    onPending: () -> Unit,
    onTimeout: () -> Unit,
    onSuccess: (T) -> Unit
) {
    flow.collect { value ->
        when {
            value != null -> onSuccess(value)
            (System.currentTimeMillis() - startTime) / 1000 >= STATUS_TIMEOUT_SECONDS -> onTimeout()
            else -> onPending()
        }
    }
}
