/*
 * Renders the Charge Assist card on the charging schedule screen and picks one of three layouts
 * from view-model state. ChargeAssistScheduleCardComposable collects the enrollment,
 * process-status and plug-in flows. It refreshes helper state whenever the enrollment status
 * changes, then shows the entry card, the description-only card or the toggle card, or nothing
 * when no branch matches. The entry card offers an Enroll or Enter button built from a text/route
 * pair. The toggle card adds account-details and learn-more tiles and a switch whose off action
 * raises a confirmation bottom sheet. Enrollment statuses are compared as plain strings in several
 * composables, so the same literals must stay in step across them.
 */
package com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeassist.ChargeAssistRoute
import com.melneren.oneapp.features.chargeassist.view.helper.InfoBottomSheetContent
import com.melneren.oneapp.features.chargeassist.view.screens.ChargeAssistScreenStatuses
import com.melneren.oneapp.features.chargeassist.view.screens.ChargeAssistToggleCardParams
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistExtensionViewModel
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.chargeinfo.presentation.ChargeInfoViewModel
import com.melneren.oneapp.features.core.composable.OADescriptionTextView
import com.melneren.oneapp.features.core.composable.OAHeadingTextView
import com.melneren.oneapp.features.core.composable.OATitleTextView
import com.melneren.oneapp.features.core.composable.ToggleSwitchCard
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.dashboard.presentation.DashboardViewModel
import fonts.FontResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import resources.AppStrings
import resources.DrawableIds

/**
 * Top-level card selector; the branch order sets precedence. For example, when showCAEntryCard is
 * true the entry card wins even if invalidZipCard is also true. A status outside every listed set,
 * with both flags false, renders nothing.
 */
@Composable
fun ChargeAssistScheduleCardComposable(
    chargeAssistToggleCardParams: ChargeAssistToggleCardParams,
    navController: NavHostController,
    chargeAssistViewModel: ChargeAssistViewModel,
    chargeInfoViewModel: ChargeInfoViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Obtained through Hilt from the current ViewModelStoreOwner rather than passed in, and used
    // only for the customer profile.
    val dashboardViewModel = hiltViewModel<DashboardViewModel>()
    val profileInfoResponse by dashboardViewModel.profileInfo.collectAsState()
    // Takes the zip of the first address only; an empty address list gives null through
    // getOrNull(0) instead of throwing.
    val currentUserZipCode =
        profileInfoResponse?.payload?.customer?.addresses?.getOrNull(0)?.zipCode
    val enrollmentStatusApiResponse by chargeAssistViewModel.addressUpdateFlow.collectAsState()
    val chargeAssistEntryButtonData by chargeAssistViewModel.zipAddressFlow.collectAsState()
    val showChargeAssistEntry by chargeAssistViewModel.chargeAssistVMHelper.showCAEntryCard.collectAsState()
    val registrationFailed by chargeAssistViewModel.chargeAssistVMHelper.invalidZipCard.collectAsState()
    val showDescriptionOnlyCard by chargeAssistViewModel.chargeAssistVMHelper.zipWarning.collectAsState()
    val processStatusApiResponse by chargeAssistViewModel.enrollmentFlow.collectAsState()
    // Derived on every recomposition from the latest address-update response; it is both the
    // LaunchedEffect key and the value every branch below tests.
    val currentEnrollmentStatus = resolveEnrollmentStatus(enrollmentStatusApiResponse)
    val currentProcessStatus = processStatusApiResponse?.data?.payload?.currentProcessStatus
    // A fresh flow is requested from the helper on each recomposition before it is collected.
    val fetchIsInProgressStatusOver5min by chargeAssistViewModel.chargeAssistVMHelper.fetchInProgressFlow().collectAsState()
    val pluggedInTime by chargeAssistViewModel.chargeAssistVMHelper.pluggedInTime.collectAsState()
    val isEVPluggedIn by chargeAssistViewModel.chargeAssistVMHelper.pluggedIn.collectAsState()
    val isEVCharging by chargeAssistViewModel.chargeAssistVMHelper.evCharging.collectAsState()

    // Read here so the effect below can capture it; the effect does not restart when only this
    // value changes.
    val processStatusEndTime = processStatusApiResponse?.data?.payload?.processStatusEndTime
    // Keyed only on the enrollment status, so the whole block reruns when that status changes and
    // not when plug-in or process data change. The values it passes are the ones current at
    // launch.
    LaunchedEffect(currentEnrollmentStatus) {
        // Base data is loaded first so the helper calls that follow run after it within the same
        // coroutine.
        chargeAssistViewModel.loadBaseData()
        chargeAssistViewModel.chargeAssistVMHelper.shouldShowInvalidZipCard(
            currentEnrollmentStatus,
            "invalid_zip_schedule_widget_on_schedule_screen"
        )
        chargeAssistViewModel.chargeAssistVMHelper.updateInvalidZipCard(
            currentEnrollmentStatus,
            "enrollment_failed_on_schedule_screen"
        )
        // Reads chargeInfoStateFlow.value once at effect launch instead of collecting it, so later
        // charge-info emissions do not reach updateChargeInfo until the status changes again.
        chargeAssistViewModel.chargeAssistVMHelper.updateChargeInfo(
            chargeInfoViewModel.chargeInfoStateFlow.value,
            processStatusEndTime,
            pluggedInTime,
        )
    }

    // Entry card for users not yet set up; it receives only the button pair and the status, not
    // the plug-in state.
    if (showChargeAssistEntry) {
        ScheduleChargeAssistEntry(
            navController = navController,
            currentEnrollmentStatus = currentEnrollmentStatus,
            context = context,
            chargeAssistEntryButtonData = chargeAssistEntryButtonData,
        )
    } else if (registrationFailed || showDescriptionOnlyCard) {
        // Reached when registration failed or a zip warning is raised and the entry card is
        // hidden; it takes the over-five-minutes flag so the description can reflect a long fetch.
        ScheduleDescriptionOnlyCARD(
            navController = navController,
            context = context,
            currentEnrollmentStatus = currentEnrollmentStatus,
            processStatus = currentProcessStatus,
            isEVPluggedIn = isEVPluggedIn,
            isEVCharging = isEVCharging,
            fetchIsInProgressStatusOver5min = fetchIsInProgressStatusOver5min,
        )
    } else if (
        listOf(
            "AggregatorUnEnrollmentFailed"
        ).plus(
            ChargeAssistScreenStatuses.EnrollmentSuccessfulStatusOnScheduleScreen
        ).plus(
            ChargeAssistScreenStatuses.EnrollmentAndIncentiveInfoAvailableStatus
        ).plus(
            ChargeAssistScreenStatuses.EnrollmentAndIncentiveInfoNotAvailableStatus
        ).contains(currentEnrollmentStatus)
    ) {
        // The toggle card is shown for "AggregatorUnEnrollmentFailed" or any status in the three
        // enrollment status sets joined above.
        ScheduleChargeAssistToggleCard(
            navController = navController,
            chargeAssistToggleCardParams = chargeAssistToggleCardParams,
            zip = currentUserZipCode,
            currentEnrollmentStatus = currentEnrollmentStatus,
            currentProcessStatus = currentProcessStatus,
            isEVPluggedIn = isEVPluggedIn,
            isEVCharging = isEVCharging,
        )
    }
}

/**
 * Computes the status description and hands everything to MainToggleCardContent. Its own
 * ChargeAssistViewModel comes from Hilt, not from the caller.
 */
@Composable
fun ScheduleChargeAssistToggleCard(
    navController: NavHostController,
    chargeAssistToggleCardParams: ChargeAssistToggleCardParams,
    zip: String?,
    currentEnrollmentStatus: String?,
    currentProcessStatus: String?,
    isEVPluggedIn: Boolean? = false,
    isEVCharging: Boolean? = false,
) {
    // Looked up from the current ViewModelStoreOwner; both the description and the toggle card's
    // actions use this instance.
    val chargeAssistViewModel = hiltViewModel<ChargeAssistViewModel>()

    // Only statuses in EnrollmentAndIncentiveInfoAvailableStatus pass the fetch-in-progress value.
    // The collectAsState call therefore sits inside one branch and is only composed while the
    // status is in that set. Other statuses call the four-argument form.
    val enrollmentStatusDescription = when (currentEnrollmentStatus) {
        in ChargeAssistScreenStatuses.EnrollmentAndIncentiveInfoAvailableStatus ->
            getEnrollmentStatusDescription(
                currentEnrollmentStatus,
                currentProcessStatus,
                isEVPluggedIn,
                isEVCharging,
                chargeAssistViewModel.chargeAssistVMHelper.fetchInProgressFlow().collectAsState().value,
            )

        else ->
            getEnrollmentStatusDescription(
                currentEnrollmentStatus,
                currentProcessStatus,
                isEVPluggedIn,
                isEVCharging,
            )
    }
    // A null status is passed on unchanged here; the logo composable later turns it into the text
    // "null".
    MainToggleCardContent(
        currentEnrollmentStatus,
        enrollmentStatusDescription,
        chargeAssistToggleCardParams,
        chargeAssistViewModel,
        navController,
        zip,
    )
}

/**
 * Card shown for failure or warning states: logo plus status description, and a Learn More tile
 * unless the status is one of the three failures.
 */
@Composable
fun ScheduleDescriptionOnlyCARD(
    navController: NavHostController,
    context: Context,
    currentEnrollmentStatus: String,
    processStatus: String?,
    isEVPluggedIn: Boolean?,
    isEVCharging: Boolean?,
    fetchIsInProgressStatusOver5min: Boolean?,
) {
    // Unlike the toggle card, this always passes the fetch-in-progress flag, whatever the status.
    val enrollmentStatusDescription = getEnrollmentStatusDescription(
        currentEnrollmentStatus,
        processStatus,
        isEVPluggedIn,
        isEVCharging,
        fetchIsInProgressStatusOver5min
    )
    Column {
        Card(
            modifier = Modifier
                .background(AppTheme.colors.cardBackground)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            elevation = 8.dp
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start),
                    modifier = Modifier
                        .semantics {}
                        .background(AppTheme.colors.cardBackground)
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                ) {
                    // The logo switches to the error drawable and tint for the same three failure
                    // statuses that hide Learn More below.
                    CAScheduleLogo(context, currentEnrollmentStatus)
                    DisplayContentAndDescription(enrollmentStatusDescription)
                }
                // Exact, case-sensitive match; a failed status written in another case would still
                // show Learn More.
                if (!listOf(
                        "RegistrationFailed", "AggregatorEnrollmentFailed",
                        "EnrollmentFailed"
                    ).contains(currentEnrollmentStatus)
                ) {
                    ScheduleLearnMoreEntry(navController = navController)
                }
            }
        }
    }
}

/**
 * Learn More tile; a tap logs the analytics event first and then navigates.
 */
@Composable
fun ScheduleLearnMoreEntry(navController: NavHostController) {
    // Only used for analytics logging in the click handler.
    val chargeAssistViewModel = hiltViewModel<ChargeAssistViewModel>()
    ChargeAssistScheduleEntryTileComponent(
        title = "Learn More",
        onClick = {
            chargeAssistViewModel.chargeAssistVMHelper.logEvent(AnalyticsEvent.CHARGE_ASSIST_SCHEDULE_LEARN_MORE)
            navController.navigate("${ChargeAssistRoute.LearnMoreRouteHolder.route}/''/true")
        },
        contentDescription = "Navigate to Charge Assist Helper learn more screen",
    )
}

/**
 * Account Details tile; the route embeds the zip and enrollment status as path segments.
 */
@Composable
fun CAScheduleAccountDetails(navController: NavHostController, zip: String?, currentUserEnrollmentStatus: String?) {
    ChargeAssistScheduleEntryTileComponent(
        title = "Account Details",
        onClick = {
            navController.navigate("${ChargeAssistRoute.AccountDetailsScreen.route}/${zip}/false/${currentUserEnrollmentStatus}")
        },
        contentDescription = "Account details arrow button",
    )
}

/**
 * Shared 56dp tile with a title and a right-arrow button. Only the 24dp IconButton receives
 * onClick; tapping the title or the rest of the row does nothing.
 */
@Composable
fun ChargeAssistScheduleEntryTileComponent(
    title: String,
    onClick: () -> Unit,
    contentDescription: String,
    tileColor: Color = AppTheme.colors.primaryText
) {
    // The outer Box and the inner Row both fix the height at 56dp, so the tile keeps that height
    // whatever the title length.
    Box(
        modifier = Modifier
            .background(AppTheme.colors.tileBackground)
            .fillMaxWidth()
            .height(56.dp)
    ) {
        Row(
            modifier = Modifier
                .background(AppTheme.colors.tileBackground)
                .padding(start = 16.dp, end = 15.dp)
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the title take all width left over after the icon, which keeps the
            // arrow at the end edge.
            OATitleTextView(
                title,
                tileColor,
                Modifier.weight(1f),
                TextAlign.Left
            )
            // Size 24dp limits the touch target to the icon area.
            IconButton(onClick = onClick, modifier = Modifier.size(24.dp)) {
                Icon(
                    modifier = Modifier.semantics {
                        // Sets the semantics description explicitly as well as through the Icon
                        // parameter, using the same text for both.
                        this.contentDescription = contentDescription
                    },
                    painter = painterResource(id = DrawableIds.ic_arrow_right),
                    tint = AppTheme.colors.iconTint,
                    contentDescription = contentDescription
                )
            }
        }
    }
}

/**
 * Entry card for users without enrollment: logo with an Enroll/Enter prompt, then a Learn More
 * tile in a 56dp tile-coloured Box.
 */
@Composable
fun ScheduleChargeAssistEntry(
    navController: NavHostController,
    currentEnrollmentStatus: String,
    context: Context,
    chargeAssistEntryButtonData: Pair<String, String>?
) {
    Column {
        Card(
            modifier = Modifier
                .background(AppTheme.colors.cardBackground)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            elevation = 8.dp
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Renders the logo row; the prompt and button appear only for the two statuses
                // checked inside.
                ScheduleChargeAssistEntryContent(
                    navController,
                    context,
                    currentEnrollmentStatus,
                    chargeAssistEntryButtonData
                )
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .background(AppTheme.colors.tileBackground)
                        .fillMaxWidth()
                        .height(56.dp)
                ) {
                    ScheduleLearnMoreEntry(navController)
                }
            }
        }
    }
}

/**
 * Logo row for the entry card. The enroll prompt is added only for "Not Found" or
 * "UnEnrollmentSuccessful", compared ignoring case; any other status leaves just the logo.
 */
@Composable
fun ScheduleChargeAssistEntryContent(
    navController: NavHostController,
    context: Context,
    currentEnrollmentStatus: String,
    chargeAssistEntryButtonData: Pair<String, String>?
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.Start),
        modifier = Modifier
            .semantics {}
            .background(AppTheme.colors.cardBackground)
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        CAScheduleLogo(context, currentEnrollmentStatus)
        // For example "not found" matches the first check because equals is called with ignoreCase
        // true.
        if (currentEnrollmentStatus.equals("Not Found", true) || currentEnrollmentStatus.equals(
                "UnEnrollmentSuccessful",
                true
            )
        ) {
            // Called inside the Row, so the text Column and the outlined button it emits sit side
            // by side after the logo.
            DisplayEnterEnrollCardContent(
                navController,
                chargeAssistEntryButtonData,
                context
            )
        }
    }
}

/**
 * Chooses logo drawable and tint together. The three failure statuses get the unavailable logo in
 * errorTint; every other value, including the text "null", gets the normal logo in logoTint.
 */
@Composable
fun CAScheduleLogo(context: Context, currentEnrollmentStatus: String) {
    // The same three literals are tested again for the drawable below; adding a failure status
    // needs both conditions changed.
    val targetColor = if (
        currentEnrollmentStatus == "RegistrationFailed" || currentEnrollmentStatus == "EnrollmentFailed" ||
        currentEnrollmentStatus == "AggregatorEnrollmentFailed"
    ) AppTheme.colors.errorTint else AppTheme.colors.logoTint
    Image(
        painter = painterResource(
            id = if (
                currentEnrollmentStatus == "RegistrationFailed" ||
                currentEnrollmentStatus == "EnrollmentFailed" ||
                currentEnrollmentStatus == "AggregatorEnrollmentFailed"
            ) DrawableIds.charge_assist_zip_unavailable_logo_home
            else DrawableIds.charge_assist_logo_new_today
        ),
        contentDescription = "Charge Assist Logo",
        modifier = Modifier
            .semantics {
                // Reads the localized logo description from the Context while semantics are built,
                // alongside the fixed English contentDescription passed to Image.
                contentDescription = context.getString(AppStrings.charge_assist_logo)
            }
            .padding(end = 8.dp)
            .padding(start = 16.dp)
            .width(48.dp)
            .height(48.dp),
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(targetColor)
    )
}

/**
 * Enroll/Enter prompt and button. The pair is read as (button text, navigation route), and the
 * text decides which prompt appears.
 */
@Composable
fun DisplayEnterEnrollCardContent(
    navController: NavHostController,
    chargeAssistEntryButtonData: Pair<String, String>?,
    context: Context,
) {
    // A null pair becomes two empty strings. Neither text branch then matches, so only the heading
    // shows, followed by a button with empty text and an empty route.
    val (buttonText, navigationLink) = chargeAssistEntryButtonData ?: Pair("", "")
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OAHeadingTextView(
            stringResource(AppStrings.charge_assist),
            AppTheme.colors.primaryText,
            modifier = Modifier
                .padding()
                .semantics {}
                .height(27.dp)
        )
        // Exact match on "Enroll"; the same literal also picks the analytics event in
        // EnrollmentOutlinedButtonWithNav.
        if (buttonText == "Enroll") {
            val enrollText = stringResource(AppStrings.program_is_available)
            // FontWeight(900) is set both here and through the style parameter; the explicit
            // fontWeight argument takes precedence over the style's weight.
            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .semantics {},
                text = enrollText,
                fontWeight = FontWeight(900),
                color = AppTheme.colors.secondaryText,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(FontResourceIds.toyotatype_regular)),
                    lineHeight = 18.sp,
                )
            )
            // Fixed at 176x55dp, so longer localized text is clipped or wrapped inside that box
            // rather than widening the card.
            OADescriptionTextView(
                stringResource(AppStrings.enroll_to_for_incentives_text),
                AppTheme.colors.secondaryText,
                Modifier
                    .width(176.dp)
                    .height(55.dp)
                    .semantics {
                        this.contentDescription = context.getString(AppStrings.enroll_to_for_incentives_text)
                    },
                TextAlign.Left
            )
        } else if (buttonText == "Enter") {
            // The Enter prompt uses a narrower fixed width of 160dp than the Enroll prompt.
            OADescriptionTextView(
                stringResource(AppStrings.enter_zip_to_check_CA_program_availability),
                AppTheme.colors.secondaryText,
                Modifier
                    .width(160.dp)
                    .height(55.dp)
                    .semantics {
                        this.contentDescription = context.getString(AppStrings.enter_zip_to_check_CA_program_availability)
                    },
                TextAlign.Left
            )
        }
    }
    // Placed after the Column, so in the caller's Row the button follows the text. The button is
    // drawn even when the button text is empty.
    EnrollmentOutlinedButtonWithNav(navController, navigationLink, buttonText)
}

/**
 * Body of the toggle card. The top row holds the logo, heading and description, a flexible spacer
 * and the switch. Below it come the Account Details and Learn More tiles.
 */
@Composable
fun MainToggleCardContent(
    currentEnrollmentStatus: String?,
    enrollmentStatusDescription: String,
    chargeAssistToggleCardParams: ChargeAssistToggleCardParams,
    chargeAssistViewModel: ChargeAssistViewModel,
    navController: NavHostController,
    zip: String?,
) {
    val context = LocalContext.current
    // This scope is remembered here and passed down, so the bottom-sheet show() call launched by
    // the toggle runs in MainToggleCardContent's scope.
    val coroutineScope = rememberCoroutineScope()
    Card(
        modifier = Modifier
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = AppTheme.colors.cardBackground,
        elevation = 8.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // toString() turns a null status into "null", which matches no failure literal and
                // so gives the normal logo.
                CAScheduleLogo(context, currentEnrollmentStatus.toString())
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    OAHeadingTextView(
                        stringResource(AppStrings.charge_assist),
                        AppTheme.colors.primaryText
                    )
                    // Fixed at 188x36dp, which leaves room for about two lines at the description
                    // style.
                    OADescriptionTextView(
                        enrollmentStatusDescription,
                        AppTheme.colors.secondaryText,
                        Modifier
                            .width(188.dp)
                            .height(36.dp),
                        TextAlign.Left
                    )
                }
                // Weight 1f absorbs the remaining width and pushes the toggle to the card's end
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                DisplayPendingOrEnrollmentToggleCard(
                    currentEnrollmentStatus,
                    chargeAssistToggleCardParams,
                    chargeAssistViewModel,
                    coroutineScope
                )
            }
            // Both tiles always appear on the toggle card, whatever the enrollment status.
            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    CAScheduleAccountDetails(
                        navController,
                        zip,
                        currentEnrollmentStatus,
                    )
                    ScheduleLearnMoreEntry(navController)
                }
            }
        }
    }
}

/**
 * Draws the switch for the toggle card. Statuses in the "info not available" or "successful on
 * schedule" sets get a disabled, no-op switch. The "info available" set gets a live switch. Any
 * other status draws no switch at all.
 */
@Composable
fun DisplayPendingOrEnrollmentToggleCard(
    currentEnrollmentStatus: String?,
    chargeAssistToggleCardParams: ChargeAssistToggleCardParams,
    chargeAssistViewModel: ChargeAssistViewModel,
    coroutineScope: CoroutineScope,
) {
    // The disabled branch is tested first, so a status in both it and the available set would get
    // the disabled switch.
    if (currentEnrollmentStatus in ChargeAssistScreenStatuses.EnrollmentAndIncentiveInfoNotAvailableStatus ||
        currentEnrollmentStatus in ChargeAssistScreenStatuses.EnrollmentSuccessfulStatusOnScheduleScreen
    ) {
        ToggleSwitchCard(
            modifier = Modifier
                .padding(8.dp)
                .padding(end = 16.dp),
            onToggleCheckedChange = {},
            advancedSwitch = false,
            enabled = false,
            cardText = "",
            showToggleCard = true,
        )
    } else if (
        currentEnrollmentStatus in ChargeAssistScreenStatuses.EnrollmentAndIncentiveInfoAvailableStatus
    ) {
        // Remembered inside this branch; if the status leaves the available set, the flag is
        // dropped with the branch.
        var showCAToggleOffBottomSheet by remember { mutableStateOf(false) }
        val chargeAssistExtensionViewModel = hiltViewModel<ChargeAssistExtensionViewModel>()
        val toggleState by chargeAssistExtensionViewModel.isToggleChecked.collectAsState()
        // Either source can turn the switch on. For example, a params flag of false with a
        // collected toggleState of true gives true.
        val effectiveChecked = chargeAssistToggleCardParams.isChargeAssistToggleChecked || toggleState
        ToggleSwitchCard(
            modifier = Modifier.padding(end = 16.dp),
            onToggleCheckedChange = { isChecked ->
                if (isChecked) {
                    // The switch is selected, then its on state refreshed from the selection.
                    chargeAssistViewModel.chargeAssistVMHelper.setSwitchId("chargeAssistSwitch")
                    // Runs only after setSwitchId, so the state refresh sees the
                    // "chargeAssistSwitch" id set just above.
                    chargeAssistViewModel.chargeAssistVMHelper.updateSwitchState()
                    // Records the action on the extension view model before the analytics event is
                    // logged.
                    chargeAssistExtensionViewModel.updateToggleAction("toggle_on")
                    chargeAssistViewModel.chargeAssistVMHelper.logEvent(AnalyticsEvent.CHARGE_ASSIST_TOGGLE_ON)
                } else {
                    // Turning off clears the selection and only opens the confirmation sheet.
                    chargeAssistViewModel.chargeAssistVMHelper.setSwitchId("")
                    // Unlike the on path, updateSwitchState is not called here.
                    chargeAssistExtensionViewModel.updateToggleAction("toggle_off")
                    chargeAssistViewModel.chargeAssistVMHelper.logEvent(AnalyticsEvent.CHARGE_ASSIST_TOGGLE_OFF)
                    // The flag change recomposes this branch, which then triggers the sheet below.
                    showCAToggleOffBottomSheet = true
                }
            },
            advancedSwitch = chargeAssistToggleCardParams.isChargeAssistToggleEnabled,
            enabled = effectiveChecked,
            cardText = "",
            showToggleCard = true,
        )

        // One-shot trigger: the flag is cleared in the same composition pass that adds the effect,
        // so a later toggle-off can set it again.
        if (showCAToggleOffBottomSheet) {
            LaunchedEffect(Unit) {
                // Launched in the scope passed from MainToggleCardContent, not the effect's own
                // scope, so show() is tied to that caller's lifetime.
                coroutineScope.launch {
                    // Shows whichever sheet is bound to the state held in the params object.
                    chargeAssistToggleCardParams.bottomSheetState.show()
                }
            }
            // Setting state during composition schedules another recomposition, and that pass no
            // longer includes the LaunchedEffect above.
            showCAToggleOffBottomSheet = false
        }
    }
}

/**
 * Pill-shaped outlined button that navigates to the given route. It first logs an analytics event
 * for "Enroll" or "Enter"; any other text navigates without logging.
 */
@Composable
fun EnrollmentOutlinedButtonWithNav(
    navController: NavHostController,
    route: String,
    buttonText: String,
) {
    // Only used to log the analytics event on click.
    val chargeAssistViewModel = hiltViewModel<ChargeAssistViewModel>()
    val textStyle = TextStyle(
        color = AppTheme.colors.primaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight(600),
        fontFamily = FontFamily(Font(FontResourceIds.toyotatype_regular)),
        lineHeight = 20.sp,
    )
    // Navigation happens on every click, after any logging, even when the route string is empty.
    OutlinedButton(
        onClick = {
            if (buttonText == "Enroll") {
                chargeAssistViewModel.chargeAssistVMHelper.logEvent(AnalyticsEvent.CHARGE_ASSIST_SCHEDULE_ENROLL)
            } else if (buttonText == "Enter") {
                chargeAssistViewModel.chargeAssistVMHelper.logEvent(AnalyticsEvent.CHARGE_ASSIST_CHARGE_SCHEDULE_ENTER)
            }
            navController.navigate(route)
        },
        modifier = Modifier
            .padding(end = 6.dp)
            .semantics {
                // The semantics text embeds the button text, so an empty text yields "Charge
                // Assist  Button" with a double space.
                contentDescription = "Charge Assist $buttonText Button"
            }
            .defaultMinSize(minWidth = 100.dp)
            .height(36.dp)
            .wrapContentWidth(Alignment.CenterHorizontally),
        shape = RoundedCornerShape(100.dp),
        border = BorderStroke(
            width = 2.dp,
            color = AppTheme.colors.buttonBorder
        ),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color.Transparent,
        )
    ) {
        // Kept to one unwrapped line with visible overflow, so long text can draw past the 100dp
        // minimum width instead of wrapping.
        Text(
            text = buttonText,
            style = textStyle,
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * Bottom-sheet host for the switch-off confirmation. Its main content is empty, so the layout
 * holds only the sheet driven by the given state.
 */
@Composable
fun ChargeAssistSwitchOffWithBottomSheet(bottomSheetState: ModalBottomSheetState) {
    // This scope is remembered per host and passed to the content so its confirm action can hide
    // the sheet.
    val coroutineScope = rememberCoroutineScope()
    // The sheet height is fixed at 486dp, with only the top corners rounded at 16dp.
    ModalBottomSheetLayout(
        sheetContent = {
            Box(
                modifier = Modifier
                    .height(486.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ChargeAssistSwitchOffWithBottomSheetContent(coroutineScope, bottomSheetState)
            }
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        sheetBackgroundColor = AppTheme.colors.sheetBackground,
        content = {
        }
    )
}

/**
 * Confirmation sheet body showing a title, two warning paragraphs and a confirm button.
 */
@Composable
fun ChargeAssistSwitchOffWithBottomSheetContent(
    coroutineScope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState
) {
    // The trailing lambda is the confirm action; it only hides the sheet and does not change
    // enrollment itself.
    InfoBottomSheetContent(
        "Turning off Charge Assist",
        listOf(
            stringResource(AppStrings.switch_off_charge_assist_warning_text),
            stringResource(AppStrings.unenroll_from_managed_charging_program_text)
        ),
        stringResource(AppStrings.Common_confirm),
        70.dp,
    ) {
        coroutineScope.launch {
            // hide() suspends while the sheet animates, so it is launched in the scope instead of
            // being called directly from the click.
            bottomSheetState.hide()
        }
    }
}

/**
 * Heading plus status description used by the description-only card; the description also serves
 * as its accessibility text.
 */
@Composable
fun DisplayContentAndDescription(enrollmentStatusDescription: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OAHeadingTextView(
            stringResource(AppStrings.charge_assist),
            AppTheme.colors.primaryText,
            modifier = Modifier
                .padding()
                .semantics {}
                .height(27.dp)
        )
        // Wrap-content width with a fixed 55dp height, so wrapped text beyond that height is cut
        // off vertically.
        OADescriptionTextView(
            enrollmentStatusDescription,
            AppTheme.colors.secondaryText,
            Modifier
                .wrapContentWidth()
                .height(55.dp)
                .semantics {
                    // Mirrors the visible description, so screen readers announce exactly what is
                    // shown.
                    this.contentDescription = enrollmentStatusDescription
                },
            TextAlign.Left
        )
    }
}
