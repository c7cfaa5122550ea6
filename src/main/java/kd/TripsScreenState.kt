package kd

import com.melneren.oneapp.model.trip.TripDetailPayload
import ld.DrivePulseUiModel

/**
 * The trips screen: which confirmation its sheet shows, the drive pulse above the list (trips)
 * or above the not-available text (drivePulseState), the trips and the trip A/B distances.
 */
data class TripsScreenState(
    val sheetState: TripsSheetState,
    val trips: DrivePulseState,
    val tripsState: TripsState,
    val tripABState: TripABState,
    val drivePulseState: tripsstate.DrivePulseState,
    val dashboardState: TripABState,
    val contentState: tripsstate.EditScheduleEvent = tripsstate.EditScheduleEvent.Loading,
)

sealed class TripsSheetState {
    object Hidden : TripsSheetState()
    object OptOut : TripsSheetState()
    object ClearTrips : TripsSheetState()
}

sealed class DrivePulseState {
    object Loading : DrivePulseState()
    object Empty : DrivePulseState()
    data class Loaded(val drivePulseUiModel: DrivePulseUiModel) : DrivePulseState()
}

sealed class TripsState {
    data class Success(val trips: List<TripItem?>?) : TripsState()
}

/** One trip of the list; a trip without a tile model shows no tile. */
data class TripItem(val tripTileModel: TripDetailPayload?)

/** The trip A and trip B distances, as the vehicle reports them. */
data class TripABState(val tripA: String?, val tripB: String?)
