/*
 * Renders the plugged-in charging panel: an optional low-charging message from the session, the
 * rounded remaining range with its unit, and an estimated time-remaining line followed by an info
 * icon. Tapping the icon sets a remembered boolean state to true, which makes the composable also
 * emit ChargeSessionInfoDialog after the column, and dismissing the dialog sets it back to false.
 * Null status or session values fall back to "--" placeholders or "mi" instead of failing, so the
 * panel can be drawn before any data arrives.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATextViewAligned
import com.melneren.oneapp.features.core.composable.OATextViewPlaceholder
import com.melneren.oneapp.features.core.composable.OATextViewSecondary
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.DurationFormatter
import resources.AppStrings
import resources.DrawableIds
import kotlin.math.roundToInt
import chargingmodel.ChargeSession
import chargingmodel.ElectricStatus

/**
 * Displays remaining range and estimated charging time while plugged in.
 * Also shows an info dialog when the info icon is tapped.
 */
@Composable
fun ChargePluggedStatusAndTimeWidget(
    electricStatus: ElectricStatus?,
    uiSession: ChargeSession?
) {
    // Remembered across recompositions so the dialog stays open while status updates redraw the
    // widget, and it resets to false if the widget leaves composition.
    val showDialog = remember { mutableStateOf(false) }

    Column(horizontalAlignment = Alignment.CenterHorizontally) {

        Spacer(modifier = Modifier.height(28.dp))

        // Low-charging indication, shown when the session has a non-empty message
        uiSession?.message
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Skipped for a null session, a null message or an empty string, so no space is
                // reserved for the indication in those cases.
                LowChargingIndicationWidget(it)
            }

        // Display remaining range with unit (e.g. 321 mi)
        val rangeValue = electricStatus?.range?.roundToInt()?.toString() ?: "--"
        // Each step of the range chain is null-checked, so a null status or null range gives "--",
        // while a range of 320.4 shows as "320". The unit falls back to "mi" on its own, so a
        // known range with a null unit still reads as miles.
        val rangeUnit = electricStatus?.rangeUnit ?: "mi"

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {
            OATextView(
                rangeValue,
                AppTheme.colors.primary
            )
            // The row aligns its children to the bottom, and this 4dp bottom padding lifts the
            // unit text above that edge beside the number.
            OATextViewAligned(
                rangeUnit,
                AppTheme.colors.primary,
                modifier = Modifier.padding(bottom = 4.dp),
                textAlign = TextAlign.Left
            )
        }

        Spacer(modifier = Modifier.height(18.dp))

        // Row showing estimated charge time and info icon
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val remainingMinutes = electricStatus?.remainingMinutes
            // Both null and the value 0xFFFF go to the placeholder branch. Any other value,
            // including 0, is passed to DurationFormatter.format.
            if (remainingMinutes != null && remainingMinutes != 0xFFFF) {
                OATextViewSecondary(
                    stringResource(AppStrings.ev_estimated_remaining, DurationFormatter.format(remainingMinutes)),
                    AppTheme.colors.secondary
                )
            } else {
                // Missing or sentinel remaining time
                OATextViewPlaceholder(
                    stringResource(AppStrings.ev_estimated_remaining, "--"),
                    AppTheme.colors.secondary
                )
            }

            // Only this image is clickable, so tapping the estimate text beside it does not open
            // the dialog.
            Image(
                painter = painterResource(DrawableIds.ic_info_secondary),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .clickable { showDialog.setShowDialog(true) }
            )
        }

        Spacer(modifier = Modifier.height(65.dp))
    }

    // Display the informational dialog when info icon is clicked
    if (showDialog.isShowDialog()) {
        // Emitted outside the Column, so it does not change the panel layout. Its dismiss callback
        // is the only shown path that clears the flag again.
        ChargeSessionInfoDialog { showDialog.setShowDialog(false) }
    }
}

/**
 * Dialog shown when user taps on info icon for charge session.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChargeSessionInfoDialog(onDismissRequest: () -> Unit) {
    // Back presses and outside taps both route to onDismissRequest. With the platform default
    // width turned off, the 0.92 fraction sets the dialog width, and the clip rounds its corners
    // at 10dp.
    BasicAlertDialog(
        onDismissRequest = { onDismissRequest() },
        modifier = Modifier
            .fillMaxWidth(0.92f)
            .clip(RoundedCornerShape(10.dp)),
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = true
        ),
    ) {
    }
}

/**
 * Helper extension to read dialog state.
 */
private fun MutableState<Boolean>.isShowDialog() = value

/**
 * Helper extension to update dialog visibility.
 */
private fun MutableState<Boolean>.setShowDialog(value: Boolean) {
    // Writing the state value recomposes every reader of it, which is how the dialog appears or
    // disappears.
    this.value = value
}

/** A charge time left in minutes as "2h 5m". */
private fun DurationFormatter.format(minutes: Int): String =
    if (minutes < 60) "${minutes}m" else "${minutes / 60}h ${minutes % 60}m"
