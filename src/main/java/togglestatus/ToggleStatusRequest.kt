package togglestatus

/** The charge-assist switch's new state ("toggle_on" or "toggle_off"). */
data class ToggleStatusRequest(val toggleStatus: String)
