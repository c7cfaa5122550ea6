package rd

/** One row of the health tab: a recall, a report alert or a diagnostic warning. */
data class VehicleHealthUiModel(val title: String, val description: String?)
