/*
 * Shows the confirmation sheet for a station sent to the car: a title and a full-width OK button.
 */
package com.melneren.oneapp.features.findstations.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OATitleTextView

/** The sheet that tells a station was sent to the car, closed with its done button. */
@Composable
fun FindStationsContent(onDoneClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        OATitleTextView(text = stringResource(R.string.sent_to_car))
        // The button only calls onDoneClick. Closing the sheet is left to the caller.
        OAButton(text = stringResource(R.string.Common_ok), modifier = Modifier.fillMaxWidth().padding(top = 16.dp), onClick = onDoneClick)
    }
}
