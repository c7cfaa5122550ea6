package com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.presentation

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.melneren.oneapp.R
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.analytics.AnalyticsLogger
import com.melneren.oneapp.features.core.util.BottomSheetController
import com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.domain.model.PopupStates
import com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.remotestates.domain.model.RemotePopupStates
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import com.melneren.oneapp.ui.newdashboard.RemoteActivateActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The remote-states sheet's popup and its actions. The sheet names one state, the stolen vehicle's
 * (the other states and their actions are not in the sources).
 */
class RemoteStatesViewModel(private val analyticsLogger: AnalyticsLogger) : ViewModel() {

    private val mutablePopupState = MutableStateFlow(
        RemotePopupStates(
            R.drawable.ic_stolen_vehicle, R.string.RemoteCard_SVL_Title, R.string.RemoteActivation_svl_alert_description,
            R.string.RemoteActivation_reactivate, R.string.cancel, PopupStates.VEHICLE_STOLEN,
        )
    )
    val popupState: StateFlow<RemotePopupStates> = mutablePopupState.asStateFlow()

    /** Reactivates a stolen vehicle's remote: the remote activation, as the legacy remote card opens it. */
    fun onVehicleStolen(activity: OADashboardActivity, coroutineScope: CoroutineScope, bottomSheet: BottomSheetController) {
        analyticsLogger.logEvent(AnalyticsEvent.REMOTE_SVL_REACTIVATE)
        activity.startActivityForResult(Intent(activity, RemoteActivateActivity::class.java), 4)
    }

    /** Another state's action (none is in the sources): logged. */
    fun handlePopupStatus(popupState: RemotePopupStates) = logPopupAction(popupState.popupStatus, isDismiss = false)

    fun logPopupAction(state: PopupStates, isDismiss: Boolean) =
        analyticsLogger.logCustomEvent("remote_states_popup", "state" to state.name, "dismiss" to isDismiss)
}
