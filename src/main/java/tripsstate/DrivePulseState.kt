package tripsstate

import ld.DrivePulseUiModel

/** The drive pulse above the trips-not-available text. */
sealed class DrivePulseState {
    object Loading : DrivePulseState()
    object NoDataEvent : DrivePulseState()
    data class LoadedEvent(val data: DrivePulseUiModel) : DrivePulseState()
}
