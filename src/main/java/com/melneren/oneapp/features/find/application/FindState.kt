package com.melneren.oneapp.features.find.application

import com.melneren.oneapp.features.dealerservice.domain.model.landingpage.PreferredDealerState
import com.melneren.oneapp.features.find.domain.model.FindMenuId
import kd.TripABState

/** The find tab: its menu, the preferred dealer while it is being opened, and the vehicle's trip A/B. */
data class FindState(
    val contentState: FindContentState = FindContentState.Loading,
    val dealerState: DealerLoadState = DealerLoadState.Idle,
    val myDestinations: List<String>? = null,
    val vehicleTripStatus: TripABState? = null,
)

sealed class FindContentState {
    object Loading : FindContentState()
    data class Loaded(val find: FindContent) : FindContentState()
}

/** The menu of the find tab; a tab without a selected vehicle shows none. */
data class FindContent(val canShowFindItems: Boolean, val menuItems: List<FindMenuItem>)

data class FindMenuItem(val id: FindMenuId)

sealed class DealerLoadState {
    object Idle : DealerLoadState()
    object Loading : DealerLoadState()
    data class DealerLoaded(val preferredDealerState: PreferredDealerState) : DealerLoadState()
}
