package com.melneren.oneapp.features.publiccharging.presentation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OASecondaryText
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo

/** A station action's round icon button. */
@Composable
fun PublicChargingUtilWidget(@DrawableRes icon: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.size(48.dp).background(AppTheme.colors.iconBackground, CircleShape)) {
        Icon(painterResource(icon), contentDescription = null, tint = AppTheme.colors.iconTint)
    }
}

/** A partner station's charging network (the operator that prices and runs its sessions). */
@Composable
fun PublicChargingUtilWidget(stationData: ChargeStationInfo) {
    OASecondaryText(text = stationData.evEvSource.orEmpty(), modifier = Modifier.padding(vertical = 8.dp))
}
