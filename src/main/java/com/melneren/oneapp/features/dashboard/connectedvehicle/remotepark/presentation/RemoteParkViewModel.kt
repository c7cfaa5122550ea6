package com.melneren.oneapp.features.dashboard.connectedvehicle.remotepark.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.application.AdvanceRemoteUseCase
import kotlinx.coroutines.launch

/**
 * Remote park for the dashboard: a park that the advanced remote asked for
 * ([AdvanceRemoteUseCase.parkLaunchFlow]) waits until the dashboard starts it. The vendor's park
 * screen, which drives the vehicle over Bluetooth, is not in the sources: starting ends the request.
 */
class RemoteParkViewModel(advanceRemoteUseCase: AdvanceRemoteUseCase) : ViewModel() {
    private val requested = mutableStateOf(false)

    init {
        viewModelScope.launch { advanceRemoteUseCase.parkLaunchFlow.collect { requested.value = true } }
    }

    fun isRemoteParkEnabled(): Boolean = requested.value

    fun startRemotePark() {
        requested.value = false
    }
}
