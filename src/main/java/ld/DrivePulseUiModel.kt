package ld

/** The drive pulse summary: the driver's score, shown when isSummaryVisible. */
data class DrivePulseUiModel(val isSummaryVisible: Boolean, val score: Int?)
