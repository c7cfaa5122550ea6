package apptentive

/** The in-app feedback service: an event that may start a survey or a rating prompt. */
interface ApptentiveService {
    fun engageEvent(event: String)
}
