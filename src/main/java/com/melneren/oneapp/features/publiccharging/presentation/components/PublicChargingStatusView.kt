package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chargingstate.ChargingSessionState
import chargingstate.ChargingUiState
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.R
import resources.AppStrings

/** A public charging session as it runs: range and time left, refresh, and the stop button. */
@Composable
fun PublicChargingStatusView(
    sessionState: ChargingSessionState,
    statusUiState: ChargingUiState,
    onStopCharging: (String) -> Unit,
    onChargingActive: () -> Unit,
    onBackClick: () -> Unit
) {
    val session = (sessionState as? ChargingSessionState.SessionActive)?.session
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            OAClickableTextView(stringResource(AppStrings.Common_back), onClick = onBackClick)
            RefreshIconWidget(onRefresh = onChargingActive)
        }
        ChargePluggedStatusAndTimeWidget((statusUiState as? ChargingUiState.ElectricActive)?.status, session)
        (sessionState as? ChargingSessionState.SessionError)?.let { OATextView(it.message) }
        session?.let { OAButton(text = stringResource(R.string.stop_charging), onClick = { onStopCharging(it.chargingId) }) }
    }
}
