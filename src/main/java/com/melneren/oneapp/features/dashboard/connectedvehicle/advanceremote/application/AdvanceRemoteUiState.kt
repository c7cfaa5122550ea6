package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application

import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteItem
import kotlinx.coroutines.flow.StateFlow

sealed class AdvanceRemoteUiState {
    object Initial : AdvanceRemoteUiState()

    data class Loading(val isLoading: Boolean) : AdvanceRemoteUiState()

    /** [message] is a text or a string resource id. */
    data class ShowToast(val message: Any) : AdvanceRemoteUiState()

    data class ShowMessage(val isRemoteShareUser: Boolean, val messageResId: Int) : AdvanceRemoteUiState()

    /** The server refused the command with [description]; the user may send it again. */
    data class ShowRetryOptions(val description: String?) : AdvanceRemoteUiState()
}

/** The remote buttons as they stand after the engine countdown starts or stops. */
sealed class RemoteUiStates {
    data class Loaded(val remoteItems: StateFlow<List<RemoteItem>>) : RemoteUiStates()
}
