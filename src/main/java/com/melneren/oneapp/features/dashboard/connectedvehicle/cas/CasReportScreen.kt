/*
 * Shows a bottom-sheet form for a CAS report: the user picks one of the reasons carried by
 * ReportFlowEvents, adds free text when the last reason is chosen, then reports or cancels.
 * CasReportScreen holds the form state (error text, chosen reason, details text) and passes plain
 * values and callbacks down to ReportOptionsList, ReportTextField and ReportFooter, which hold no
 * state of their own. Tapping report checks the form and either sets an inline error or logs
 * analytics and calls submitCasReport on the activity's ConnectedVehicleViewModel. Cancel and back
 * press both log a cancel event, clear the form and hide the sheet.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.cas

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melneren.oneapp.features.core.composable.OABodyTextView
import com.melneren.oneapp.features.core.composable.OACaptionTextView
import com.melneren.oneapp.features.core.composable.OAPrimaryButton
import com.melneren.oneapp.features.core.composable.OASubHeadTextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.composable.testTagId
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.domain.model.ReportFlowEvents
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity

import casreport.CasReportFeedback
import casreport.CasReportRequest

import resources.DrawableIds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun CasReportScreen(
    sheetState: ModalBottomSheetState,
    reportEvents: ReportFlowEvents,
    modifier: Modifier = Modifier
) {
    // The screen must be hosted in OADashboardActivity, because the cast throws for any other
    // context; the view model is read from that activity.
    val currentContext = LocalContext.current as OADashboardActivity
    val connectedVehicleViewModel: ConnectedVehicleViewModel = currentContext.connectedVehicleViewModel
    // Each remembered state here is written by both this screen and resetFormState, which is why
    // the MutableState objects themselves are passed around rather than their values.
    var errorMessage = remember { mutableStateOf<String?>(null) }
    val selectedOption = remember { mutableStateOf<String?>(null) }
    val otherOptionText = remember { mutableStateOf("") }
    val coroutineScope = rememberCoroutineScope()

    // Back press cancels the report and hides the sheet
    BackHandler(onBack = {
        coroutineScope.launch {
            // Back press goes through the same path as the cancel link, so it also logs the cancel
            // analytics event before hiding the sheet.
            onCancelClicked(
                connectedVehicleViewModel,
                coroutineScope,
                errorMessage,
                selectedOption,
                otherOptionText,
                sheetState
            )
        }
    })

    // The key flips whenever the sheet's visibility changes, which disposes the previous effect
    // and runs the reset; so the form is cleared both when the sheet opens and when it closes, and
    // also when the screen leaves composition.
    DisposableEffect(key1 = !sheetState.isVisible) {
        onDispose {
            resetFormState(errorMessage, selectedOption, otherOptionText)
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.backgroundColor),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Form content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SwipeDownAction()

            // A null title is shown as an empty string rather than skipped, so the title's spacer
            // is always laid out.
            ReportTitle(reportEvents.title ?: "")

            // With null reasons no radio options are drawn at all.
            reportEvents.reasons?.let { reasons ->
                ReportOptionsList(
                    reasons, selectedOption.value
                ) { selectedOption.value = it
                    // Choosing a reason clears any pending error, so the warning disappears as
                    // soon as the user reacts.
                    errorMessage.value = null
                }
            }

            // The last reason asks for extra details
            if ((selectedOption.value == reportEvents.reasons?.last())) {
                // last() throws on an empty reasons list; with null reasons both sides are null
                // while nothing is selected, so the field is shown then.
                ReportTextField(
                    provideDetailsTitle = reportEvents.provideDetailsTitle,
                    value = otherOptionText.value,
                    onValueChange = { otherOptionText.value = it
                        errorMessage.value = null
                    },
                    errorMessage = errorMessage.value
                )
            }

            // This warning shows only while no reason is selected, so a details error, which needs
            // a selection, appears once under the text field instead of twice.
            errorMessage.value?.takeIf {
                selectedOption.value.isNullOrEmpty()
            }?.let { message ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    WarningMessage(message)
                }
            }
        }

        ReportFooter(
            onReportClicked = {
                when {
                    // Checks run in order: no selection sets the selection error, and the last
                    // reason with an empty text sets the details error; a text of only spaces
                    // passes because isEmpty is used, not isBlank.
                    selectedOption.value.isNullOrEmpty() -> {
                        errorMessage.value = reportEvents.selectionInLineError
                    }
                    (selectedOption.value == reportEvents.reasons?.last()) && otherOptionText.value.isEmpty() -> {
                        errorMessage.value = reportEvents.provideDetailsInLineError
                    }
                    else -> {
                        // indexOf gives -1 for a value not in the list, which still maps to
                        // "other"; the index is null only when reasons is null, and then no
                        // analytics event is logged.
                        val selectedOptionIndex =  reportEvents.reasons?.indexOf(selectedOption.value)
                        if (selectedOptionIndex != null) connectedVehicleViewModel.logAnalyticsEventWithReason(tagName = "cas_report_cta", reasonToString(selectedOptionIndex))
                        // selectedOption is non-null here because the first branch catches null
                        // and empty values; the details text is sent as it stands whichever reason
                        // was chosen.
                        connectedVehicleViewModel.submitCasReport(
                            CasReportRequest(
                                eventId = reportEvents.eventId,
                                feedback = CasReportFeedback(
                                    selectedOption.value!!,
                                    otherOptionText.value
                                )
                            )
                        )
                    }
                }
            },
            onCancelClicked = {
                onCancelClicked(
                    connectedVehicleViewModel,
                    coroutineScope,
                    errorMessage,
                    selectedOption,
                    otherOptionText,
                    sheetState
                )
            },
            reportEvents = reportEvents
        )
    }
}

/**
 * Turns a reason's position into a fixed analytics label, independent of the displayed text; for
 * example index 0 gives "nothing in vehicle", while 2 or -1 both give "other".
 */
private fun reasonToString(selectedOptionIndex: Int) : String {
    return when (selectedOptionIndex) {
        0 -> "nothing in vehicle"
        1 -> "unwanted alert"
        else -> "other"
    }
}

/**
 * Cancel link, primary report button and disclaimer stacked top to bottom; each text falls back to
 * an empty string when reportEvents leaves it null, and both actions are only forwarded to the
 * caller.
 */
@Composable
fun ReportFooter(
    onReportClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    reportEvents: ReportFlowEvents
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OABodyTextView(
            text = reportEvents.negativeCTA ?: "",
            color = AppTheme.colors.textColor,
            modifier = testTagId(Modifier.clickable { onCancelClicked() }, "cas_report_cancel_cta")
        )
        Spacer(modifier = Modifier.height(10.dp))
        OAPrimaryButton(
            text = reportEvents.positiveCTA ?: "",
            clicked = onReportClicked,
            modifier = testTagId(
                Modifier
                    .wrapContentWidth()
                    .wrapContentHeight(),
                "cas_report_report_cta"
            )
        )
        Spacer(modifier = Modifier.height(10.dp))
        OACaptionTextView(
            text = reportEvents.disclaimer ?: "",
            color = AppTheme.colors.textColor,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Selection is matched by string equality, so two identical reason strings would both show as
 * selected, and indexOf in the caller would pick the first.
 */
@Composable
fun ReportOptionsList(
    options: List<String>,
    selectedOption: String?,
    onOptionSelected: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        options.forEach { option ->
            Row(
                modifier = Modifier.clickable { onOptionSelected(option) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = option == selectedOption,
                    onClick = { onOptionSelected(option) },
                    colors = RadioButtonDefaults.colors(Color.Black)
                )
                OABodyTextView(
                    text = option,
                    color = AppTheme.colors.textColor,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
        }
    }
}

/**
 * Title, outlined text input and an optional warning; the text is owned by the caller and only
 * flows back through onValueChange.
 */
@Composable
fun ReportTextField(
    provideDetailsTitle: String?,
    value: String,
    onValueChange: (String) -> Unit,
    errorMessage: String?
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OASubHeadTextView(
            text = provideDetailsTitle ?: "",
            color = AppTheme.colors.textColor,
            modifier = Modifier
                .padding(horizontal = 16.dp),
        )
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 16.dp),
            textStyle = AppTheme.typography.bodyTextStyle,
            colors = TextFieldDefaults
                .outlinedTextFieldColors(
                    textColor = AppTheme.colors.textColor,
                    focusedBorderColor = AppTheme.colors.borderColor,
                    unfocusedBorderColor = AppTheme.colors.borderColor,
                )
        )

        // An empty error string is treated like null, so no warning row is drawn for it.
        if (!errorMessage.isNullOrEmpty()) {
            WarningMessage(errorMessage)
        }

    }
}

@Composable
fun ReportTitle(title: String) {
    OATitleTextView(
        text = title,
        color = AppTheme.colors.textColor,
        modifier = testTagId(Modifier, "cas_report_app_bar_text"),
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(20.dp))
}

/**
 * The caution icon has an empty content description, so accessibility services announce only the
 * error text beside it.
 */
@Composable
private fun WarningMessage(errorMessage: String) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = DrawableIds.ic_caution),
            contentDescription = "",
            modifier = Modifier.size(14.dp),
            tint = AppTheme.colors.errorColor
        )
        Spacer(modifier = Modifier.width(4.dp))
        OABodyTextView(
            text = errorMessage,
            color = AppTheme.colors.errorColor,
            modifier = Modifier.padding(bottom = 2.dp)
        )
    }
}

/**
 * Restores the three form values to the same starting values they get when first remembered; used
 * by both the cancel path and the visibility effect.
 */
private fun resetFormState(
    errorMessage: MutableState<String?>,
    selectedOption: MutableState<String?>,
    otherOptionText: MutableState<String>
) {
    errorMessage.value = null
    selectedOption.value = null
    otherOptionText.value = ""
}

/**
 * Logs the cancel event, clears the form at once, then starts hiding the sheet, so the form is
 * already empty while the hide animation runs.
 */
private fun onCancelClicked(
    connectedVehicleViewModel: ConnectedVehicleViewModel,
    coroutineScope: CoroutineScope,
    errorMessage: MutableState<String?>,
    selectedOption: MutableState<String?>,
    otherOptionText: MutableState<String>,
    sheetState: ModalBottomSheetState
) {
    connectedVehicleViewModel.logAnalyticsEvent(tagName = "cas_report_cancel_cta")
    resetFormState(
        errorMessage = errorMessage,
        selectedOption = selectedOption,
        otherOptionText = otherOptionText
    )
    // hide is a suspending call, so it must run in a coroutine; the remembered scope is cancelled
    // when the screen leaves composition, which would stop a hide still in progress.
    coroutineScope.launch {
        sheetState.hide()
    }
}
