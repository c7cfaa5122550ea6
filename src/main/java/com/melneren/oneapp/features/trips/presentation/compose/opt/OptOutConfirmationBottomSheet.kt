/*
 * The body of the sheet that confirms opting out: a title, a body text, a confirm button and a
 * cancel link in a centred column. It only forwards taps to onConfirm and onCancel; opting out and
 * closing the sheet are the caller's work.
 */
package com.melneren.oneapp.features.trips.presentation.compose.opt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OAClickableTextView
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleTextView

/** The sheet that confirms opting out of drive pulse and trips. */
@Composable
fun OptOutConfirmationBottomSheet(onCancel: () -> Unit, onConfirm: () -> Unit) {
    // This uses the clear-trips confirmation's layout with a title added: 32 dp padding all round,
    // centred items, then gaps of 8, 24 and 16 dp above the body, confirm and cancel.
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        OATitleTextView(stringResource(R.string.Driver_Score_opt_out))
        OATextView(stringResource(R.string.DriverScore_optout_body), modifier = Modifier.padding(top = 8.dp))
        OAButton(stringResource(R.string.Common_confirm), Modifier.padding(top = 24.dp), onClick = onConfirm)
        OAClickableTextView(stringResource(R.string.Common_cancel), modifier = Modifier.padding(top = 16.dp), onClick = onCancel)
    }
}
