/*
 * Draws one remote button. It is a 64dp circular icon that passes its item to onClick, with the
 * command's name underneath. While timerText is not empty, that text takes the name's place.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.helper

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.features.core.composable.OAText
import com.melneren.oneapp.features.core.composable.accessibilityId
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.domain.model.RemoteItem

/** One remote button as a circle: the command's icon, its name below and the timer text while it runs. */
@Composable
fun RemoteCircle(item: RemoteItem, timerText: String, onClick: (RemoteItem) -> Unit, isConnected: Boolean) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Modifier order matters here. Clipping before the background keeps the colour inside the
        // circle, and clickable after the clip keeps the touch area round. The final 16dp padding
        // leaves 32dp for the icon itself. The accessibility id is built from the enum name, for
        // example "remote_EngineStart". Taps do nothing while disableCommand is set.
        Image(
            painter = painterResource(item.iconResId),
            contentDescription = stringResource(item.nameResId),
            modifier = Modifier.size(64.dp).clip(CircleShape).background(AppTheme.colors.buttonBackground)
                .accessibilityId("remote_" + item.remoteCommandType.name)
                .clickable(enabled = !item.disableCommand) { onClick(item) }.padding(16.dp),
        )
        // An empty timerText falls back to the command's name. A running countdown replaces the
        // name under the circle.
        OAText(text = timerText.ifEmpty { stringResource(item.nameResId) })
    }
}
