// Stand-in for the Apptentive in-app feedback SDK (served by no registry here) behind the app's
// ApptentiveService: an engaged event starts no survey or rating prompt.
package apptentive

/** The feedback service with no interactions configured: every event is taken and nothing shows. */
class ApptentiveStandIn : ApptentiveService {
    override fun engageEvent(event: String) = Unit
}
