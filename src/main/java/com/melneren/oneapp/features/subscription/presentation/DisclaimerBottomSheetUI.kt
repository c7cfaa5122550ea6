/*
 * Builds the body of a disclaimer bottom sheet and provides helpers that open and close that
 * sheet. DisclaimerContent lays out, from top to bottom, an icon, a title, a body text naming the
 * vehicle brand, and an exit button, each separated by fixed spacers. Tapping the exit button
 * calls hideDisclaimerDialog with the state and scope the caller supplied, so the button only
 * closes the sheet that this state controls. Both helpers launch in the given scope because
 * ModalBottomSheetState.show and hide are suspend functions.
 */
package com.melneren.oneapp.features.subscription.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp

import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OABodyTextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.util.Brand

import resources.AppStrings
import resources.DrawableIds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Everything is drawn in a single column that fills the width and wraps its height, so the sheet's
 * height follows from its content plus the spacers.
 */
@ExperimentalMaterialApi
@Composable
fun DisclaimerContent(
    vehicleBrand: String,
    modalSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        val icInformation =
            painterResource(id = DrawableIds.ic_subscription_disclaimer)
        Image(
            painter = icInformation,
            contentDescription = "Disclaimer info",
            modifier = Modifier
                .width(48.dp)
                .height(48.dp)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(16.dp))

        OATitleTextView(
            stringResource(AppStrings.disclaimer),
            color = AppTheme.colors.primaryText,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 24.dp),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The brand is uppercased with the current locale before matching. For example, "lexus"
        // becomes "LEXUS" and is then compared with each Brand's appBrand.
        val brandValue = vehicleBrand.toUpperCase(Locale.current)
        // Any brand value that matches neither the Lexus nor the Subaru entry falls back to the
        // Toyota label.
        val brandLabel:String = when (brandValue) {
            Brand.LEXUS.appBrand -> stringResource(AppStrings.Common_lexus)
            Brand.SUBARU.appBrand -> stringResource(AppStrings.Common_Subaru)
            else -> stringResource(AppStrings.Common_toyota)
        }
        // The resolved brand label is passed as the format argument of the disclaimer string.
        OABodyTextView(
            stringResource(
                AppStrings.subscription_disclaimer,
                brandLabel,
            ),
            color = AppTheme.colors.secondaryText,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
        )

        // A fixed 120dp gap separates the disclaimer text from the exit button, whatever the text
        // length.
        Spacer(modifier = Modifier.height(120.dp))

        // The layoutId tag gives the button a fixed identifier that does not depend on its
        // translated text.
        OAButton(
            text = stringResource(id = AppStrings.exit_button),
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally)
                .layoutId("subscription_disclaimer_exit_button"),
        ) {
            // The hide runs in the launched coroutine, so the click handler returns at once while
            // the sheet animates closed.
            hideDisclaimerDialog(modalSheetState, coroutineScope)
        }

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@ExperimentalMaterialApi
fun ShowDisclaimerDialog(state: ModalBottomSheetState, coroutineScope: CoroutineScope) {
    // The coroutine suspends until show finishes. The isVisible check skips the call when the
    // sheet is already open, so repeated calls do nothing.
    coroutineScope.launch {
        if (!state.isVisible) state.show()
    }
}

@ExperimentalMaterialApi
fun hideDisclaimerDialog(state: ModalBottomSheetState, coroutineScope: CoroutineScope) {
    // This mirrors ShowDisclaimerDialog: hide is only requested while the sheet is visible, so
    // calling it on a closed sheet does nothing.
    coroutineScope.launch {
        if (state.isVisible) state.hide()
    }
}
