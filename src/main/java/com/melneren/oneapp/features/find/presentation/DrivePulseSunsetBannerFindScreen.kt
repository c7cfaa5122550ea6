/*
 * Shows the bottom sheet announcing that drive pulse has moved. Its single button starts hiding
 * the sheet and then runs the caller's action. The caller supplies the sheet state and the
 * coroutine scope the hide runs in.
 */
package com.melneren.oneapp.features.find.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OATitleText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sheet telling that drive pulse has moved; its button closes the sheet and opens it there. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DrivePulseSunsetBannerFindScreen(bottomSheetState: ModalBottomSheetState, coroutineScope: CoroutineScope, action: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        OATitleText(text = stringResource(R.string.widgets_drive_pulse_moved))
        // launch returns at once, so action() runs while the hide animation is still starting
        // rather than after it ends. Code in action must not rely on the sheet being closed.
        OAButton(text = stringResource(R.string.widgets_open), modifier = Modifier.padding(top = 16.dp), onClick = {
            coroutineScope.launch { bottomSheetState.hide() }
            action()
        })
    }
}
