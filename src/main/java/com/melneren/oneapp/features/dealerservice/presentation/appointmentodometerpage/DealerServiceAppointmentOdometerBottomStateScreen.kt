package com.melneren.oneapp.features.dealerservice.presentation.appointmentodometerpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melneren.oneapp.R
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OATextView

/** What the appointment's odometer page tells the owner in its sheet. */
data class AppointmentOdometerEvent(val message: String)

/** The odometer page's sheet: its message, the button that leaves the page and the one that stays. */
@Composable
internal fun DealerServiceAppointmentOdometerBottomStateScreen(onClose: () -> Unit, onHide: () -> Unit, event: AppointmentOdometerEvent) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        OATextView(event.message)
        OAButton(stringResource(R.string.Common_ok), Modifier.fillMaxWidth(), onClick = onClose)
        OAButton(stringResource(R.string.Common_cancel), Modifier.fillMaxWidth(), onClick = onHide)
    }
}
