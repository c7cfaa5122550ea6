/*
 * Draws the dashboard entry card for charge scheduling once program eligibility data has arrived.
 * ChargeScheduleWidget starts the eligibility fetch and waits for a Success result. It then passes
 * that result, the profile info and the view models to ScheduleWidgetCard. The card draws the
 * icon, title and arrow, hands the description to ShowHideScheduleDescription, and adds
 * ChargeAssistEntryTile below when enabledFlow is true. ShowHideScheduleDescription passes
 * enrollment status, backend flag and ZIP to shouldShowDescription in an effect, and reads its
 * on-screen choice from showDescriptionFlow.
 */
package com.melneren.oneapp.features.chargeschedule.presentation.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import apptentive.com.android.util.b

import com.melneren.oneapp.features.chargeassist.dataaccess.model.programavailability.ProgramEligibilityModelPayload
import com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2.ChargeAssistEntryTile
import com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2.resolveEnrollmentStatus
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.chargeinfo.presentation.ChargeInfoViewModel
import com.melneren.oneapp.features.core.commonapicalls.dataaccess.servermodel.ProfileInfoResponse
import com.melneren.oneapp.features.core.composable.OAIconArrowRight
import com.melneren.oneapp.features.core.composable.OADescriptionTextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.dashboard.presentation.DashboardViewModel
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.model.ApiResponse

import resources.AppStrings
import resources.DrawableIds

/**
 * Dashboard widget that displays the Charge Schedule entry point.
 *
 * Responsible for fetching ZIP code eligibility data before
 * delegating rendering to [ScheduleWidgetCard].
 *
 * - Renders nothing while loading or on failure.
 * - Fetches eligibility status via ViewModel.
 *
 * @param navController Navigation controller.
 * @param modifier Modifier for layout customization.
 * @param viewModel ViewModel for charge information.
 * @param chargeAssistViewModel ViewModel for charge assist data.
 * @param onClick Click callback for card interaction.
 */
@Composable
fun ChargeScheduleWidget(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: ChargeInfoViewModel = hiltViewModel(),
    chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel(),
    onClick: () -> Unit,
) {
    // Obtained inside the body rather than as a parameter, so callers cannot supply a different
    // instance; it only supplies profile info for the ZIP lookup.
    val dashboardViewModel = hiltViewModel<DashboardViewModel>()
    // Collected before the fetch is launched, so the first composition sees whatever value the
    // flow already holds, which may be null.
    val eligibleZipData by chargeAssistViewModel.programEligibilityFlow.collectAsState()
    // May be null until profile info loads; it is passed on unchanged and the ZIP lookup tolerates
    // null at every level.
    val profileInfo by dashboardViewModel.profileInfoFlow().collectAsState()

    // Keyed on Unit, so the fetch runs once when the widget enters composition and is not repeated
    // on recomposition; it restarts only if the widget leaves and re-enters composition.
    LaunchedEffect(Unit) {
        chargeAssistViewModel.fetchZipEligibilityStatus()
    }

    // A null flow value ends the composable early, so nothing is drawn until the first Resource
    // arrives, just as for Loading.
    val resource = eligibleZipData ?: return

    // Only Success reaches the card; Loading and Failure both render nothing, which means the
    // widget disappears entirely when the eligibility call fails.
    when (resource) {
        is Resource.Loading -> Unit
        is Resource.Success -> ScheduleWidgetCard(
            navController = navController,
            modifier = modifier,
            onClick = onClick,
            viewModel = viewModel,
            eligibleZipData = resource,
            response = profileInfo,
            chargeAssistViewModel = chargeAssistViewModel
        )
        is Resource.Failure -> Unit
    }
}

/**
 * Renders the Charge Schedule card UI.
 *
 * Displays:
 * - Widget title
 * - Schedule description
 * - Arrow icon
 * - Conditionally visible [ChargeAssistEntryTile]
 *
 * Uses:
 * - Profile info for resolving user ZIP
 * - ViewModel state to determine visibility (enabledFlow)
 */
@Composable
fun ScheduleWidgetCard(
    navController: NavController,
    modifier: Modifier,
    onClick: () -> Unit,
    viewModel: ChargeInfoViewModel,
    eligibleZipData: Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>,
    response: ProfileInfoResponse?,
    chargeAssistViewModel: ChargeAssistViewModel
) {
    // Takes the ZIP of the first address only; it is null if the profile, payload, customer or
    // address list is missing or if the list is empty.
    val systemZip = response?.payload?.customer?.addresses?.firstOrNull()?.zipCode

    // The clickable modifier covers the whole card, including the entry tile drawn inside it when
    // enabled.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme.colors.cardBackground,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16dp padding applies to the header row only, so the entry tile below sits
            // outside this inset.
            Row(
                modifier = Modifier
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Left side content
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tinted with the theme icon colour so the same drawable follows light and
                    // dark themes.
                    Image(
                        painter = painterResource(id = DrawableIds.ic_schedule_watt_time),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(color = AppTheme.colors.iconTint)
                    )
                    Spacer(modifier = Modifier.width(16.dp))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        OATitleTextView(
                            stringResource(id = AppStrings.schedule),
                            color = AppTheme.colors.textColor,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Receives the same eligibility Resource that ChargeScheduleWidget
                        // unwrapped, plus the first-address ZIP, so the description logic uses the
                        // same inputs as the card.
                        ShowHideScheduleDescription(
                            eligibleZipData,
                            systemZip,
                            chargeAssistViewModel
                        )
                    }
                }
                // Keeps a fixed 16dp gap between the text block and the arrow, because the left
                // row is weighted without fill and would otherwise sit flush against it.
                Spacer(modifier = Modifier.width(16.dp))
                // Right arrow (outside of the text Column)
                OAIconArrowRight(18.dp)
            }
            // Reads the same enabledFlow as ShowHideScheduleDescription, so the entry tile and the
            // description logic switch on and off together.
            val enabled = chargeAssistViewModel.enabledFlow.collectAsState()
            if (enabled.value) {
                ChargeAssistEntryTile(
                    navController = navController,
                    chargeInfoViewModel = viewModel,
                    chargeAssistViewModel
                )
            }
        }
    }
}

/**
 * Displays the Charge Schedule description section with visibility logic.
 *
 * Behavior:
 * - Always shows the description when enabledFlow is off.
 * - Otherwise evaluates backend flag + enrollment status via ViewModel.
 * - Then shows the description on failure, or on success only when allowed.
 */
@Composable
fun ShowHideScheduleDescription(
    eligibleZipData: Resource<ApiResponse<List<ProgramEligibilityModelPayload>>>,
    systemZip: String?,
    chargeAssistViewModel: ChargeAssistViewModel
) {

    // With enabledFlow false, the effect and the three other flow reads are skipped and the
    // description is shown unconditionally.
    val scheduleEnabled = chargeAssistViewModel.enabledFlow.collectAsState()
    if (scheduleEnabled.value) {
        // Whether the description is shown on Success is read from this flow, not computed here.
        val enabled = chargeAssistViewModel.showDescriptionFlow.collectAsState()
        val status1 = chargeAssistViewModel.addressUpdateFlow.collectAsState()
        // Converts the raw address update value into the enrollment status that
        // shouldShowDescription expects.
        val status = resolveEnrollmentStatus(status1.value)
        val backEndFlag = chargeAssistViewModel.backEndFlagFlow.collectAsState().value
        // Reruns whenever the enrollment status, the backend flag or the value computed from the
        // ZIP changes; unchanged keys across recompositions do not relaunch it.
        LaunchedEffect(status, backEndFlag, systemZip.b()) {
            chargeAssistViewModel.shouldShowDescription(status, backEndFlag, systemZip)
        }
        // Failure shows the description regardless of showDescriptionFlow; only Success is gated
        // by it.
        when (eligibleZipData) {
            is Resource.Loading -> Unit // Do nothing
            is Resource.Success -> {
                // Shows the description only when showDescriptionFlow currently holds true;
                // otherwise the column holds just the title and spacer.
                if (enabled.value)
                    OADescriptionTextView(
                        stringResource(id = AppStrings.eco_charging_description),
                        color = AppTheme.colors.textColor,
                        textAlign = TextAlign.Start
                    )
            }
            is Resource.Failure -> OADescriptionTextView(
                stringResource(id = AppStrings.eco_charging_description),
                color = AppTheme.colors.textColor,
                textAlign = TextAlign.Start
            )
        }
    } else {
        // Same text and styling as the gated branches, so turning enabledFlow off leaves the
        // description always visible.
        OADescriptionTextView(
            stringResource(id = AppStrings.eco_charging_description),
            color = AppTheme.colors.textColor,
            textAlign = TextAlign.Start
        )
    }
}
