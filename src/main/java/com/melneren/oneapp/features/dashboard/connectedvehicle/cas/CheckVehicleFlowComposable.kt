/*
 * Shows the details of a cabin alert event as a scrollable page, meant to sit inside a bottom
 * sheet whose state is passed in, with an owner's manual sheet layered on top of it.
 * CheckVehicleFlow owns the manual sheet state and a coroutine scope, and passes both down through
 * CabinAlertDetails and CasSection. Each event in the list becomes a collapsible row, and a row's
 * link text calls navigateScreen. That call can open the manual sheet, show a report sheet through
 * the shared BottomSheetController, or start the notification settings activity. Expanding a row,
 * and each navigation, sends an analytics event to the ConnectedVehicleViewModel.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.cas

import android.content.Context
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import apptentive.com.android.util.b
import com.melneren.oneapp.features.core.composable.CollapsibleItem
import com.melneren.oneapp.features.core.composable.OABodyText
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.composable.withTestTag
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.BottomSheetController
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.domain.model.CasEventDetails
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.domain.model.CasPageDestination
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import com.melneren.oneapp.features.glovebox.manualandwarranties.presentation.ManualsAndWarrantiesScreen
import com.melneren.oneapp.ui.accountsettings.NotificationSettingsActivity
import resources.AppStrings
import resources.DrawableIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CheckVehicleFlow(sheetState: ModalBottomSheetState, casEvent: CasEventDetails, modifier: Modifier = Modifier) {
    // This one scope runs every show and hide call in this flow, because those sheet calls are
    // suspend functions and cannot run from plain click lambdas.
    val coroutineScope = rememberCoroutineScope()
    // The manual sheet starts hidden. Because skipHalfExpanded is true, show() opens it straight
    // to fully expanded.
    val ownersManualSheet = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)

    // Used only by the manual screen's own back action. It closes the manual and leaves the outer
    // sheet open, unlike the system back handler below.
    fun hideOwnersManual(scope: CoroutineScope, manualSheet: ModalBottomSheetState) {
        scope.launch {
            if (manualSheet.isVisible) manualSheet.hide()
        }
    }

    // A single back press closes both layers in order. The manual is hidden first, then the outer
    // sheet passed in by the caller, and each suspend hide finishes before the next check runs.
    BackHandler {
        coroutineScope.launch {
            if (ownersManualSheet.isVisible) ownersManualSheet.hide()
            if (sheetState.isVisible) sheetState.hide()
        }
    }
    // The manual screen is the sheet content of this layout, so it slides over the alert details
    // instead of replacing them.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetContent = {
            ManualsAndWarrantiesScreen(onBackPressed = { hideOwnersManual(coroutineScope, ownersManualSheet) })
        },
        sheetState = ownersManualSheet,
        sheetShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
        sheetElevation = 8.dp
    ) {
        Box(modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CasSwipeDown()
                // The app bar back button only closes the outer sheet. If the manual were open at
                // that point, it would stay attached to this layout.
                CASAppBar(title = casEvent.appBarTitle ?: "", onBackPressed = {
                    coroutineScope.launch {
                        if (sheetState.isVisible) sheetState.hide()
                    }
                })

                Spacer(modifier = Modifier.height(20.dp))
                // The manual sheet state is passed down so that a link deep in the list can open
                // it.
                CabinAlertDetails(casEvent, coroutineScope,ownersManualSheet)
            }
        }
    }
}

@Composable
private fun CabinAlertDetails(
    details: CasEventDetails,
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState
) {
    // Scroll state is remembered so the position survives recomposition while rows expand and
    // collapse.
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OATitleText(
            text = details.title ?: "",
            color = AppTheme.colors.primaryText,
            modifier = Modifier.withTestTag("cas_detail_title_text"),
            textAlign = TextAlign.Start
        )

        Spacer(modifier = Modifier.height(20.dp))
        OABodyText(
            text = details.description ?: "",
            color = AppTheme.colors.secondaryText,
            modifier = Modifier.withTestTag("cas_detail_description_text")
        )

        Spacer(modifier = Modifier.height(20.dp))
        // This receives the manual sheet state as the state parameter, which navigateScreen later
        // uses for the OWNERS_MANUAL destination.
        CasSection(details,coroutineScope,state = state)

        Spacer(modifier = Modifier.height(30.dp))
    }
}

@Composable
private fun CasSection(
    details: CasEventDetails,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState
) {
    // This is the app-wide sheet controller used for the report flow. It is separate from the
    // manual sheet state passed in.
    val bottomSheet = LocalBottomSheetController.current
    // The cast requires this composable to be hosted by OADashboardActivity. Under any other
    // context it throws ClassCastException.
    val activity = LocalContext.current as OADashboardActivity
    val viewModel: ConnectedVehicleViewModel = activity.connectedVehicleViewModel
    val context = LocalContext.current

    // index is the position in the full events list, including rows skipped by the b check. A
    // skipped entry still uses up its analytics id, so the id follows list position rather than
    // what is on screen.
    details.events?.forEachIndexed { index, event ->
        if (b(event.title)) {
            CollapsibleItem(
                title = event.title,
                modifier = modifier.padding(vertical = 5.dp),
                false,
                false,
                onExpandedChange = {
                    if (it) {
                        // Tracking fires only when a row expands, never when it collapses.
                        viewModel.trackEvent(
                            dropIdForIndex(index)
                        )
                    }
                }
            ) {
                // The link form is used only when the flag is exactly true and both strings pass
                // b. Any other case shows the description as plain text, and a null description
                // becomes an empty string.
                if (event.isHyperLinkExists == true && b(event.description) && b(event.hyperLinkText)) {
                    HyperlinkText(description = event.description, hyperlinkText = event.hyperLinkText) {
                        // A link with no destination renders as a link but does nothing when
                        // tapped.
                        event.pageDestination?.let {
                            navigateScreen(viewModel, details, coroutineScope, context, bottomSheet, state, it)
                        }
                    }
                } else {
                    OABodyText(
                        text = event.description ?: "",
                        color = AppTheme.colors.secondaryText,
                        modifier = Modifier.padding(horizontal = 14.dp, vertical = 4.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun HyperlinkText(description: String, hyperlinkText: String, onClick: () -> Unit) {
    val annotatedString = buildAnnotatedString {
        // The text is split at the first occurrence of hyperlinkText. For example, "Read the
        // owners manual here" with link "owners manual" becomes "Read the " + styled "owners
        // manual" + " here".
        append(description.substringBefore(hyperlinkText))

        // The annotation marks only the link span. The click handler uses it to tell link taps
        // apart from taps on the surrounding text.
        pushStringAnnotation(tag = "URL", annotation = hyperlinkText)
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
            append(hyperlinkText)
        }
        // pop closes the annotation opened by pushStringAnnotation, so the text after the link
        // carries no annotation.
        pop()

        append(description.substringAfter(hyperlinkText))
    }

    // remember keys on all three inputs, so the click lambda is rebuilt when the text or callback
    // changes and never holds stale values.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 4.dp),
        style = AppTheme.typography.body.copy(color = AppTheme.colors.secondaryText),
        onClick = remember(annotatedString, hyperlinkText, onClick) {
            { offset ->
                annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                    .firstOrNull()?.let { annotation ->
                        if (annotation.item == hyperlinkText) {
                            // Fires only when the tapped character offset falls inside the
                            // annotated span. A zero-width query range at the offset returns the
                            // annotations covering that character.
                            onClick()
                        }
                    }
            }
        }
    )
}

@Composable
fun CASAppBar(title: String, onBackPressed: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // A 48dp circular back button. The title below sits in the same Box, aligned to the top
        // centre, so it overlaps the row instead of following the button.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.buttonBackground)
                .clickable(onClick = onBackPressed)
        ) {
            Icon(
                painter = painterResource(id = DrawableIds.ic_back_arrow),
                contentDescription = stringResource(id = AppStrings.Common_back),
                modifier = Modifier.padding(start = 19.dp, top = 17.dp, end = 22.dp, bottom = 17.dp),
                tint = AppTheme.colors.iconTint
            )
        }
        OATextView(
            text = title,
            color = AppTheme.colors.primaryText,
            modifier = Modifier
                .padding(top = 6.dp)
                .align(Alignment.TopCenter)
                .withTestTag("cas_detail_app_bar_text")
        )
    }
}

private fun navigateScreen(
    model: ConnectedVehicleViewModel,
    details: CasEventDetails,
    coroutineScope: CoroutineScope,
    context: Context,
    bottomSheet: BottomSheetController,
    state: ModalBottomSheetState,
    destination: CasPageDestination
) {
    when (destination) {
        // The tap is tracked even when reportFlowEvents is null. In that case no report sheet is
        // shown.
        CasPageDestination.REPORT_FLOW -> {
            model.trackEvent("cas_motion_detected_report_false_click")
            details.reportFlowEvents?.let {
                // The report screen opens through the shared controller, not as a nested
                // ModalBottomSheetLayout like the manual.
                coroutineScope.showBottomSheet(bottomSheet) { sheetState ->
                    CasReportScreen(sheetState, it)
                }
            }
        }

        CasPageDestination.OWNERS_MANUAL -> {
            model.trackEvent("cas_motion_detected_owners_manual_click")
            coroutineScope.launch {
                // Checking visibility first means a repeated tap while the manual is already open
                // does nothing.
                if (!state.isVisible) {
                    state.show()
                }
            }
        }

        CasPageDestination.NOTIFICATION_SETTINGS -> {
            model.trackEvent("cas_motion_detected_notif_setting_click")
            val intent = Intent(context, NotificationSettingsActivity::class.java)
            // The activity is started from the composition's context, so the new screen stacks on
            // top of the dashboard activity.
            context.startActivity(intent)
        }

        else -> {}
    }
}

/**
 * Maps a row position to its expand-analytics id. Positions 0 to 3 have their own ids, and every
 * other index, including 4, 9 or a negative value, falls to the notification settings id.
 */
fun dropIdForIndex(index: Int): String {
    return when (index) {
        0 -> "cas_motion_detected_stop_alert_drop"
        1 -> "cas_motion_detected_mute_alert_drop"
        2 -> "cas_motion_detected_report_false_drop"
        3 -> "cas_motion_detected_more_info_drop"
        else -> "cas_motion_detected_notif_setting_drop"
    }
}
