/*
 * Draws the top of the account sheet from the view model. The profile name is collected as state.
 * The dark-mode switch keeps its own remembered copy of the setting and writes each change back to
 * the view model. The sign-out link shows a sheet whose state the caller owns. The caller also
 * supplies the coroutine scope, because showing a ModalBottomSheetState suspends and cannot run
 * directly in a click handler.
 */
package com.melneren.oneapp.features.accountnotification.presentation.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.accountnotification.presentation.AccountNotificationViewModel
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The account sheet's top: the profile name, the dark-mode switch and the sign-out link that opens its confirmation. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AccountNotificationHeader(
    signOutBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    viewModel: AccountNotificationViewModel
) {
    // The setting is read once, when this composable first enters the composition; remember keeps
    // that first value, so later changes made elsewhere do not reach the switch.
    var darkMode by remember { mutableStateOf(viewModel.isDarkModeEnabled()) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OATitleTextView(viewModel.profileNameState.collectAsState().value)
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            OATextView(stringResource(R.string.widgets_dark_mode))
            // The local state is updated first so the switch moves at once, and then the setting
            // is stored through the view model.
            Switch(checked = darkMode, onCheckedChange = {
                darkMode = it
                viewModel.setDarkMode(it)
            })
        }
        // This link does not sign out by itself; it only shows the sheet passed in as
        // signOutBottomSheetState.
        OAClickableTextView(stringResource(R.string.AccountSettings_sign_out)) {
            coroutineScope.launch { signOutBottomSheetState.show() }
        }
    }
}
