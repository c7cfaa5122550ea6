/*
 * Renders the Charge Assist tile on the charge info screen as one of three cards: an entry card
 * with a button, an enrollment status card, or an active charging card. ChargeAssistEntryTile
 * hands off to EntryPointCardContent, which collects flows from ChargeAssistViewModel,
 * ChargeInfoViewModel and DashboardViewModel and packs them into a ChargeInfoDisplayCardState.
 * DisplayTheCard receives that state once program availability is null or a success, refreshes
 * helper flags when the enrollment status changes, and picks a card from those flags in priority
 * order. EnrollmentStatusCardData either swaps in the active charge card or resolves a text
 * through getEnrollmentStatusDescription and draws it with EnrollmentStatusCardContent. Most state
 * lives in flows on chargeAssistVMHelper, so several composables collect the same flows and start
 * helper loads from LaunchedEffect blocks.
 */
package com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.navigation.NavController
import apptentive.com.android.util.b
import statuspayloadv1.ChargeAssistStatusPayloadV1
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeassist.view.helper.ChargeAssistEnrollmentStatusResolver
import com.melneren.oneapp.features.chargeassist.view.screens.ChargeAssistEnrollmentStatus
import com.melneren.oneapp.features.chargeassist.view.screens.ChargeAssistScreenStatuses
import com.melneren.oneapp.features.chargeassist.view.screens.ChargeInfoDisplayCardState
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.chargeinfo.presentation.ChargeInfoViewModel
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.composable.OATextViewAligned
import com.melneren.oneapp.features.core.composable.OATextViewHeader
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.dashboard.dashboard.presentation.DashboardViewModel
import com.melneren.oneapp.network.Resource
import com.melneren.oneapp.model.ApiResponse
import fonts.FontResourceIds
import resources.AppStrings
import resources.DrawableIds

/**
 * Chooses the tile's description from the first element of the button pair, matched against the
 * exact literals "Enroll" and "Enter". A null pair or any other label renders nothing, so the
 * description area stays empty while the button still shows.
 */
@Composable
internal fun EntryTileText(chargeAssistEntryButtonData: Pair<String, String>?) {

    // A null pair becomes an empty label, which matches neither branch below.
    val buttonText = chargeAssistEntryButtonData?.first ?: ""


    // Conditional texts based on the button text
    if (buttonText == "Enroll") {
        // For "Enroll" two texts stack in the caller's Column: a heavy heading with 11dp top
        // padding, then a light-weight incentives line with no padding of its own.
        Text(
            text = stringResource(id = AppStrings.program_is_available),
            modifier = Modifier
                .padding(start = 0.dp, top = 11.dp, end = 0.dp, bottom = 0.dp)
                .semantics { contentDescription = "Program available text" },
            color = AppTheme.colors.primaryText,
            fontWeight = FontWeight(900),
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(FontResourceIds.toyotatype_regular)),
                lineHeight = 18.sp
            )
        )
        Text(
            text = stringResource(id = AppStrings.enroll_to_for_incentives_text),
            modifier = Modifier.semantics { contentDescription = "Enroll description text" },
            color = AppTheme.colors.primaryText,
            fontWeight = FontWeight(100),
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(FontResourceIds.toyotatype_regular)),
                lineHeight = 18.sp
            )
        )
    }

    else if (buttonText == "Enter") {
        // For "Enter" only the zip prompt shows, with the same 11dp top offset as the "Enroll"
        // heading.
        Text(
            text = stringResource(id = AppStrings.enter_zip_to_check_CA_program_availability),
            modifier = Modifier
                .padding(start = 0.dp, top = 11.dp, end = 0.dp, bottom = 0.dp)
                .semantics { contentDescription = "Enter zip code text" },
            color = AppTheme.colors.primaryText,
            fontWeight = FontWeight(100),
            style = TextStyle(
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(FontResourceIds.toyotatype_regular)),
                lineHeight = 18.sp
            )
        )
    }
}

/**
 * Builds the status line for the status card. It is a composable returning a String because it
 * collects helper flows and resolves string resources, so it can only be called during
 * composition. The when is ordered and the first match wins: the enrolled-with-switch-off check on
 * the raw status comes first, then resolved-status cases, then fallbacks on the raw status lists.
 * Anything unmatched gives an empty string.
 */
@Composable
 internal fun getEnrollmentStatusDescription(
     enrollmentStatus: String?,
     currentProcessStatus: String? = null,
     isEVPluggedIn : Boolean? ,
     isEVCharging : Boolean? ,
     fetchIsInProgressStatusOver5min  : Boolean? = null,
     chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel(),
    ): String {
        // Context resolves strings inside the when without requiring each branch to be a
        // composable call.
        val context = LocalContext.current
        // When this switch flow is false, any enrolled raw status yields the generic tagline,
        // whatever the resolver returns.
        val zipEntryFlag by chargeAssistViewModel.chargeAssistVMHelper.isChargeAssistSwitchOn.collectAsState()
        // Keyed on Unit, so the auto-toggle check runs once when this call enters composition and
        // does not rerun when the arguments change.
        LaunchedEffect (key1 = Unit) {
            chargeAssistViewModel.chargeAssistVMHelper.checkEnrollmentStatusForAutoToggle()
        }
        // Used only by the ready-and-plugged-in branch below.
        val chargeByTime by chargeAssistViewModel.chargeAssistVMHelper.processStatusEndTime.collectAsState()
        // The resolver gets enrollment status, process status and plug-in flag as a Triple, plus
        // the charging and over-5-minute flags as separate arguments; its result is compared
        // against ChargeAssistEnrollmentStatus constants below.
        val resolvedStatus = ChargeAssistEnrollmentStatusResolver.resolve(
            Triple(
                enrollmentStatus,
                currentProcessStatus,
                isEVPluggedIn,
            ),
            isEVCharging,
            fetchIsInProgressStatusOver5min
        )
        val enrollmentStatusDescription = when {
            // Example: an enrolled status with the switch off shows the tagline even when the
            // resolver would report a ready schedule, because this branch is checked first.
            enrollmentStatus in ChargeAssistScreenStatuses.ChargeAssistStatusLists.enrolled() && !zipEntryFlag -> {
                "Personalized home charging and potential incentives."
            }

            // Checked before the other resolved cases, so this message takes priority when the
            // resolver reports the schedule was not retrieved after 5 minutes plugged in.
            resolvedStatus == ChargeAssistEnrollmentStatus.ENROLLED_SCHEDULE_NOT_RETRIEVED_AFTER_5_PLUGGED_IN -> {
                context.getString(AppStrings.schedule_not_retrieved_please_check_your_plug_in_connection)
            }

            resolvedStatus == ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_READY_AND_NOT_PLUGGED_IN -> {
                context.getString(AppStrings.plug_in_to_see_your_charging_schedule)
            }

            // This and the next branch return the same text, whether or not the vehicle is plugged
            // in.
            resolvedStatus == ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_PENDING_AND_PLUGGED_IN -> {
                context.getString(AppStrings.schedule_will_be_available_shortly)
            }

            resolvedStatus == ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_PENDING_AND_NOT_PLUGGED_IN -> {
                context.getString(AppStrings.schedule_will_be_available_shortly)
            }

            // The collected end time is inserted as-is into the sentence, so the text follows each
            // new emission of processStatusEndTime.
            resolvedStatus == ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_READY_AND_PLUGGED_IN -> {
                val time = chargeByTime
                "Full charge estimated by $time"
            }

            // The plain pending value is listed after its plugged-in and not-plugged-in variants,
            // so it only shows when the resolver returns exactly this value.
            resolvedStatus == ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_PENDING-> {
                context.getString(AppStrings.your_enrollment_and_schedule_profile_are_pending)
            }

            resolvedStatus == ChargeAssistEnrollmentStatus.ENROLLED_WITH_SCHEDULE_FAILED_AND_PLUGGED_IN -> {
                context.getString(AppStrings.schedule_unavailable_please_try_again_later)
            }


            // From here on the checks use the raw enrollment status, reached only when the
            // resolved status matched none of the cases above.
            enrollmentStatus in ChargeAssistScreenStatuses.ChargeAssistStatusLists.pending() -> {
                context.getString(AppStrings.your_enrollment_and_schedule_profile_are_pending_enrollment_state)
            }

            enrollmentStatus in ChargeAssistScreenStatuses.ChargeAssistStatusLists.failed() -> {
                context.getString(AppStrings.enrollment_not_approved_check_your_email_for_details)
            }

            // Matched as an exact string, so any difference in case or spacing falls through to
            // the later branches.
            enrollmentStatus == "Not Found" -> {
                context.getString(AppStrings.charge_assist_is_not_available_in_your_area)
            }

            // Resolved with stringResource rather than the context; both work here because this
            // runs during composition.
            enrollmentStatus in ChargeAssistScreenStatuses.ChargeAssistStatusLists.unenrolling() -> {
                stringResource(id = AppStrings.unenrollment_pending)
            }

            else -> ""
        }
        // The caller passes this straight to EnrollmentStatusCardContent, so an empty result draws
        // an empty text line under the title.
        return enrollmentStatusDescription
    }

/**
 * Draws the failure badge: a tinted circle with an alert triangle on top. Children of a Box draw
 * in order, so the circle must come first to sit beneath the triangle; both fill the same 24dp
 * area and are scaled Inside.
 */
@Composable
fun AlertImage() {
    // Padding comes before size, so the 16dp margins sit outside the 24dp image area rather than
    // shrinking it.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .size(24.dp), // Set the overall size of the Box
        contentAlignment = Alignment.Center // Center the image inside the Box
    ) {
        // Display the circle shape first
        Image(
            painter = painterResource(id = DrawableIds.circle),
            contentDescription = "Circle image",
            modifier = Modifier.matchParentSize(), // Make it fill the parent
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(color = AppTheme.colors.circleTint)
        )

        // Display the alert triangle icon on top of the circle
        Image(
            painter = painterResource(id = DrawableIds.alert_enrollment_failure_charge_assist),
            contentDescription = "Circle image", // Add content description for accessibility
            modifier = Modifier.matchParentSize(), // Make it fill the parent
            contentScale = ContentScale.Inside,
            colorFilter = ColorFilter.tint(color = AppTheme.colors.alertTint)
        )
    }
}

/**
 * Battery icon shown at the end of the header row on the active charge card and, on the status
 * card, when the vehicle is enrolled, in progress and plugged in.
 */
@Composable
fun BatteryIcon() {
    // The 24dp end padding keeps the icon off the card's right edge, since the Row it sits in has
    // no end padding.
    Image(
        painter = painterResource(id = DrawableIds.battery_plug_charge_assist_active),
        contentDescription = "battery icon",
        modifier = Modifier
            .semantics { contentDescription = "Battery icon" }
            .padding(start = 0.dp, top = 0.dp, end = 24.dp, bottom = 5.dp)
            .size(24.dp),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(color = AppTheme.colors.batteryTint)
    )
}

/**
 * Small arrow drawn between the current charge percentage and the 100% target on the active charge
 * card.
 */
@Composable
fun CAArrowPercentageIcon() {
    // Its 4dp top padding matches the 4dp top padding on the 100% text next to it, keeping the two
    // level on the row.
    Image(
        painter = painterResource(id = DrawableIds.ca_arrow_percentage),
        contentDescription = "arrow icon",
        modifier = Modifier
            .semantics { contentDescription = "Arrow icon" }
            .padding(start = 0.dp, top = 4.dp, end = 5.dp, bottom = 0.dp)
            .size(15.dp),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(color = AppTheme.colors.arrowTint)
    )
}

/**
 * Fills the lower part of the active charge card with two rows: current percentage, arrow and 100%
 * target on the left with the full-charge label on the right; then the plugged-in time on the left
 * and the charge-by time on the right. Values come from three helper flows, so the rows redraw
 * whenever the helper emits.
 */
@Composable
internal fun ChargeAssistActiveChargeData(
    chargeAssistViewModel: ChargeAssistViewModel
) {
    // Collect chargeBy, pluggedInTime and charge percentage from ViewModel helper methods
    val chargeByTime by chargeAssistViewModel.chargeAssistVMHelper.processStatusEndTime.collectAsState()
    // A null plugged-in time is replaced with an empty argument when the string is formatted
    // below.
    val pluggedInTime by chargeAssistViewModel.chargeAssistVMHelper.pluggedInTime.collectAsState()
    // Shown with a space and a percent sign appended, so a level of 80 reads "80 %".
    val chargePercentage by chargeAssistViewModel.chargeAssistVMHelper.chargeLevel.collectAsState()

    // A fixed 84dp height, matching the description box on the status card, keeps the card's inner
    // layout the same between card types.
    Box(
        modifier = Modifier
            .padding(
                start = 14.dp,
                top = 8.dp, end = 24.dp, bottom = 0.dp
            ).height(84.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The 4dp start padding adds to the Box's 14dp, placing the text 18dp in from the Box's
        // edge.
        Column(modifier = Modifier
            .padding(start = 4.dp)
            .fillMaxSize()) {
                // First row: charge percentage and full charge estimated
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                // The 5dp end padding separates the percentage from the arrow icon.
                OATextView(
                    text = "$chargePercentage %",
                    color = AppTheme.colors.secondaryText,
                    modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
                )
                CAArrowPercentageIcon()
                // Bold 14sp target label that completes the "current → 100%" reading.
                Text(
                    text = stringResource(id = AppStrings.hundred_percentage),
                    color = AppTheme.colors.secondaryText,
                    modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),

                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // A weighted spacer takes the leftover width, pushing the full-charge label to the
                // right end of the row.
                Spacer(modifier = Modifier.weight(1f))
                    // Sits on the right, above the charge-by time in the second row.
                    OATextView(
                        text = stringResource(id = AppStrings.full_charge_estimated),
                        color = AppTheme.colors.secondaryText,
                        modifier = Modifier
                    )
                }
            // Second row: Plugged in at and by
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Formats the plugged-in string resource with the collected time as its
                    // argument.
                    OATextViewAligned(
                        text = stringResource(id = AppStrings.plugged_in_at, pluggedInTime ?: ""),
                        color = AppTheme.colors.primaryText,
                        modifier = Modifier.padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 0.dp),
                        textAlign = TextAlign.Center
                    )
                    // Pushes "by" and the time to the right end, under the full-charge label.
                    Spacer(modifier = Modifier.weight(1f))
                    // Plain text followed by the bold time, so the right side reads "by <time>".
                    Text("by ")
                    // The end time from the helper flow, shown as collected.
                    Text(
                        text = chargeByTime,
                        color = AppTheme.colors.secondaryText,
                        style = TextStyle(fontWeight = FontWeight.Bold)
                    )
                }
        }
    }
}

/**
 * Active charging card: logo, title and battery icon in the header, then
 * ChargeAssistActiveChargeData below. It uses the same outer padding, 116dp height and 8dp rounded
 * shape as the other two cards, so all three occupy the same slot.
 */
@Composable
fun ChargeAssistActiveVehicleStatusCardData(chargeAssistViewModel: ChargeAssistViewModel) {

    // Needed because the semantics lambda below is not composable and cannot call stringResource.
    val context = LocalContext.current

    // Outer margins (16dp start, 15dp end, 17dp bottom) are the same as on the status and entry
    // cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 0.dp, end = 15.dp, bottom = 17.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Card - 116 height
        Card(
            modifier = Modifier
                .semantics(false) {
                    // semantics(false) keeps children separate for accessibility while giving the
                    // card itself a label.
                    this.contentDescription = context.getString(AppStrings.charge_assist_entry_card)
                }
                .height(116.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 0.dp
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AppTheme.colors.cardBackground)
            ) {
                // Contents of the box
                Column() {
                    Column(
                        modifier = Modifier.padding(
                            start = 14.dp,
                            top = 15.dp,
                            end = 0.dp,
                            bottom = 6.dp
                        )
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // entry point title & logo
                            ChargeAssistEntryPointTitleAndLogo()
                            // Weighted spacer pushes the battery icon to the end of the header
                            // row.
                            Spacer(modifier = Modifier.weight(1f))
                            BatteryIcon()
                        }
                        // Charge details sit under the header inside the same padded Column, so
                        // they inherit its 14dp start padding.
                        ChargeAssistActiveChargeData(chargeAssistViewModel)
                    }

                }
            }
        }
    }
}

/**
 * Emits the logo, a 4dp spacer and the header text without a container of its own, so they flow
 * into whatever Row the caller provides; every caller here places it inside a Row.
 */
@Composable
fun ChargeAssistEntryPointTitleAndLogo() {
    // The logo is tinted with the secondary text color to match the title beside it.
    Image(
        painter = painterResource(id = DrawableIds.charge_assist_logo_schedule),
        contentDescription = "image description",
        modifier = Modifier
            .semantics { contentDescription = "Charge Assist logo" }
            .padding(start = 15.dp)
            .size(24.dp),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(color = AppTheme.colors.secondaryText)
        )
        // Only horizontal spacing has an effect here because the caller's container is a Row.
        Spacer(modifier = Modifier.width(4.dp))
    // Title in the header style, tinted to match the logo.
    OATextViewHeader(
        text = stringResource(id = AppStrings.charge_assist),
        color = AppTheme.colors.secondaryText,
        modifier = Modifier.semantics { contentDescription = "Charge Assist title" }
    )
    }

/**
 * Public entry for the tile; it only forwards its three arguments to EntryPointCardContent.
 */
@Composable
internal fun ChargeAssistEntryTile(
    navController: NavController,
    chargeInfoViewModel: ChargeInfoViewModel,
    chargeAssistViewModel: ChargeAssistViewModel
) {
    // The ChargeInfoViewModel reaches only EntryPointCardContent, which reads its state flow.
    EntryPointCardContent(navController,chargeInfoViewModel,chargeAssistViewModel)
}

/**
 * Chooses which card to draw. The when is ordered and the first true case wins, so the entry card
 * beats the failure card, which beats the unenrollment card, which beats the plain status card. If
 * no case matches, nothing is drawn in the slot.
 */
@Composable
fun DisplayTheCard(chargeInfoDisplayCardState: ChargeInfoDisplayCardState, navController: NavController, chargeAssistViewModel: ChargeAssistViewModel, chargeAssistEntryButtonData: Pair<String, String>?) {
    // The first three cases of the when below read these helper flags; the LaunchedEffect below
    // refreshes them.
    val zipEntryPointCardEnableFlag by chargeAssistViewModel.chargeAssistVMHelper.showCAEntryCard.collectAsState()
    val failureEnrollmentFlag by chargeAssistViewModel.chargeAssistVMHelper.invalidZipCard.collectAsState()
    // The unenrollment flow is obtained through a function call rather than a property.
    val unEnrollmentFlag by chargeAssistViewModel.chargeAssistVMHelper.unenrollmentFlow().collectAsState()

    // Keyed on the enrollment status, so these four helper calls rerun in this order whenever the
    // status changes; a change while they are running cancels the previous run and restarts it.
    LaunchedEffect(key1 = chargeInfoDisplayCardState.enrollmentStatus) {
        // Runs first, ahead of the entry-card and invalid-zip checks that follow in the same
        // coroutine.
        chargeAssistViewModel.chargeAssistVMHelper.loadZipValidity() // fetch the zip entry flag

        // Updates the entry-card flag that the first when case reads.
        chargeAssistViewModel.shouldCAEntryCardDisplay()

        // Passes the current status along with a widget identifier string.
        chargeAssistViewModel.chargeAssistVMHelper.shouldShowInvalidZipCard(
            chargeInfoDisplayCardState.enrollmentStatus,
            "charge_info_invalid_zip_widget"
        )
        // Same status, different widget identifier; this call runs after the previous one
        // completes.
        chargeAssistViewModel.chargeAssistVMHelper.updateInvalidZipCard(
            chargeInfoDisplayCardState.enrollmentStatus,
            "enrollment_failure_widget"
        )
    }

    when {
        // Show entry point card if zip entry flag is true
        zipEntryPointCardEnableFlag -> EntryPointCardData(navController,chargeAssistViewModel, chargeAssistEntryButtonData)

        // Show enrollment failed if failure flag is true
        failureEnrollmentFlag -> EnrollmentStatusCardData(
            chargeInfoDisplayCardState.enrollmentStatus
        )

        // Show unenrolled status if unenrollment flag is true
        unEnrollmentFlag -> EnrollmentStatusCardData(
            chargeInfoDisplayCardState.enrollmentStatus,
            chargeInfoDisplayCardState.currentProcessStatus,
            chargeInfoDisplayCardState.isEVPluggedIn,
            chargeInfoDisplayCardState.isEVCharging
        )

        // Show charge assist entry card based on enrolled status
        chargeInfoDisplayCardState.enrollmentStatus in ChargeAssistScreenStatuses.ChargeAssistStatusLists.enrolled() ||
        chargeInfoDisplayCardState.enrollmentStatus in ChargeAssistScreenStatuses.ChargeAssistStatusLists.pending() ||
        chargeInfoDisplayCardState.enrollmentStatus in ChargeAssistScreenStatuses.ChargeAssistStatusLists.unenrolling() ||
        chargeInfoDisplayCardState.enrollmentStatus == "AggregatorUnEnrollmentFailed" -> {
            // This is the only case that passes all six arguments. The failure case passes only
            // the status, and the unenrollment case omits the over-5-minute flag and the view
            // model, so they fall back to the defaults false and hiltViewModel().
            EnrollmentStatusCardData(
                chargeInfoDisplayCardState.enrollmentStatus,
                chargeInfoDisplayCardState.currentProcessStatus,
                chargeInfoDisplayCardState.isEVPluggedIn,
                chargeInfoDisplayCardState.isEVCharging,
                chargeInfoDisplayCardState.fetchIsInProgressStatusOver5min,
                chargeAssistViewModel
            )
        }
    }
}

/**
 * Outlined pill button on the entry card. On click it logs an analytics event chosen by the exact
 * label: "Enroll" and "Enter" each map to their own event, and any other label logs nothing. It
 * then navigates to the route only when route.b() returns true.
 */
@Composable
fun Enroll2ndEntryPointButton(navController: NavController,
                              buttonText : String,
                              route : String,
                              chargeAssistViewModel: ChargeAssistViewModel
                              ) {

    // The button shares a Box with the description column, so the 200dp start and 30dp top padding
    // offset it from the card's top-left corner. The 72dp minimum width and 36dp height apply
    // after that padding.
    val buttonModifier = Modifier
        .semantics { contentDescription = "$buttonText Button" }
        .padding(start = 200.dp, top = 30.dp, end = 14.dp, bottom = 36.dp)
        .wrapContentWidth() // Adjust button width according to content
        .defaultMinSize(minWidth = 72.dp)
        .height(36.dp)
    // 14sp regular font with a 20sp line height, used only for the label below.
    val buttonTextStyle = TextStyle(
        fontSize = 14.sp,
        fontFamily = FontFamily(Font(FontResourceIds.toyotatype_regular)),
        lineHeight = 20.sp
    )

    // displays button with buttonText
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentWidth()
            .height(49.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {

        // The logging in the click handler runs before the navigation check, so an event is
        // recorded even when navigation is skipped.
        OutlinedButton(
            onClick = {
                when (buttonText) {
                    "Enroll" -> chargeAssistViewModel.chargeAssistVMHelper.logEvent(
                        AnalyticsEvent.CHARGE_ASSIST_INFO_ENROLL
                    )
                    "Enter" -> chargeAssistViewModel.chargeAssistVMHelper.logEvent(
                        AnalyticsEvent.CHARGE_ASSIST_CHARGE_INFO_ENTER
                    )
                }

                if (route.b()) {
                    // Reached only when route.b() returns true.
                    navController.navigate(route)
                }
            },
            modifier = buttonModifier,
            border = BorderStroke(2.dp, AppTheme.colors.outlinedBorder),
            shape = RoundedCornerShape(100.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = Color.Transparent,
            )
        ) {
            // The label is kept to one unwrapped line, and overflow is Visible, so a label wider
            // than the button draws past its edges rather than being cut or ellipsized.
            Text(
                text = buttonText,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                color = AppTheme.colors.secondaryText,
                fontWeight = FontWeight(600),
                overflow = TextOverflow.Visible
                , softWrap = false,
                style = buttonTextStyle,
                maxLines = 1
            )
        }
    }
}

/**
 * Draws the status card body: a header row with the logo and title, an optional icon at the end,
 * and the description below it. The icon depends on the raw status: failed statuses get the alert
 * badge; an enrolled status with process "in_progress" and plugged-in exactly true gets the
 * battery icon; anything else gets no icon.
 */
@Composable
fun EnrollmentStatusCardContent(enrollmentStatus: String?, enrollmentStatusDescription: String?, currentProcessStatus: String? = null, isEVPluggedIn: Boolean? = null) {
    // Fills the 116dp card and paints the card background behind all content.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.cardBackground)
    ) {
        // Contents of the box
        Column() {
            // Inner padding of 14dp start and 15dp top is the same as on the other two cards.
            Column(
                modifier = Modifier.padding(
                    start = 14.dp,
                    top = 15.dp,
                    end = 0.dp,
                    bottom = 6.dp
                )
            ) {
                // Header row; the logo and title come from ChargeAssistEntryPointTitleAndLogo.
                Row(
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // entry point title & logo
                    ChargeAssistEntryPointTitleAndLogo()
                    // show alert triangle if status is either one of the failed statuses
                        if (enrollmentStatus in ChargeAssistScreenStatuses.ChargeAssistStatusLists.failed()) {
                            // The spacer is added only alongside an icon, since without one there
                            // is nothing to push to the end.
                            Spacer(modifier = Modifier.weight(1f))
                            AlertImage()
                        } else if (enrollmentStatus in ChargeAssistScreenStatuses.ChargeAssistStatusLists.enrolled() &&
                            currentProcessStatus == "in_progress" && isEVPluggedIn == true){
                            // Example: enrolled, "in_progress", plugged true shows the battery;
                            // the same status with plugged null or false shows no icon.
                            Spacer(modifier = Modifier.weight(1f))
                            BatteryIcon()
                        }
                }

                // enrollment status details
                Box(
                    modifier = Modifier
                        .padding(
                            start = 14.dp, top = 0.dp, end = 99.dp, bottom = 0.dp
                        )
                        .fillMaxWidth()
                        .height(84.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The 4dp start padding adds to the 14dp of the enclosing Box.
                    Column(modifier = Modifier
                        .padding(start = 4.dp)
                        .fillMaxSize()) {
                        // Kotlin's toString() on a null String gives the text "null"; the caller
                        // in this file always passes a non-null String.
                        OATextViewAligned(
                            text = enrollmentStatusDescription.toString(),
                            color = AppTheme.colors.primaryText,
                            modifier = Modifier
                                .padding(
                                    start = 0.dp,
                                    top = 11.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                )
                                .semantics { contentDescription = enrollmentStatusDescription.toString() },
                            textAlign = TextAlign.Left
                        )
                    }

                }
            }

        }
    }

}
/**
 * Shows either the active charging card or the status card for the given status. The active card
 * appears only when the status is in the enrolled list, the switch flow is true, the process
 * status is exactly "success", and the vehicle is plugged in or charging. Otherwise the
 * description is resolved and drawn in a 116dp card.
 */
@Composable
fun EnrollmentStatusCardData(enrollmentStatus: String?, currentProcessStatus: String? = null, isEVPluggedIn: Boolean? = null, isEVCharging: Boolean? = null, fetchIsInProgressStatusOver5min: Boolean? = false  , chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel()) {

    // Needed for the card's semantics label, since that lambda is not composable.
    val context = LocalContext.current
    // Also collected inside getEnrollmentStatusDescription; both read the same helper flow.
    val zipEntryFlag by chargeAssistViewModel.chargeAssistVMHelper.isChargeAssistSwitchOn.collectAsState()

    // Runs once per entry into composition: the switch is first reset to the stored preference,
    // then the auto-toggle check runs. getEnrollmentStatusDescription's own effect also calls
    // checkEnrollmentStatusForAutoToggle when it is reached.
    LaunchedEffect (key1 = Unit){
        chargeAssistViewModel.chargeAssistVMHelper.resetSwitchToPreference()
        chargeAssistViewModel.chargeAssistVMHelper.checkEnrollmentStatusForAutoToggle()
    }

    // Example: enrolled, switch on, "success", plugged false and charging true shows the active
    // card; the same case with process "in_progress" falls through to the status card.
    if (enrollmentStatus in ChargeAssistScreenStatuses.ChargeAssistStatusLists.enrolled() &&
        zipEntryFlag && currentProcessStatus == "success") {
        if (isEVPluggedIn == true||isEVCharging == true) {
            ChargeAssistActiveVehicleStatusCardData(chargeAssistViewModel )
            // Returning early skips the description lookup and the status card, so their effects
            // do not start on this path.
            return
        }
    }

    // Passes the same view model by name so the description reads the same helper flows as this
    // card. The five values before it fill the leading parameters by position.
    val enrollmentStatusDescription: String = getEnrollmentStatusDescription(enrollmentStatus, currentProcessStatus, isEVPluggedIn, isEVCharging,fetchIsInProgressStatusOver5min, chargeAssistViewModel = chargeAssistViewModel)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 0.dp, end = 15.dp, bottom = 17.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Card with height 116.dp
        Card(
            modifier = Modifier
                .semantics(false) {
                    // Same card label as the active card, so assistive tools announce the slot the
                    // same way for both.
                    this.contentDescription = context.getString(AppStrings.charge_assist_entry_card)
                }
                .height(116.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 0.dp
        ) {
            // Receives the resolved description together with the raw status, which it uses to
            // choose the header icon.
            EnrollmentStatusCardContent(enrollmentStatus, enrollmentStatusDescription, currentProcessStatus, isEVPluggedIn)

        }
    }
}

/**
 * Gathers everything the tile needs and builds the display state. It collects plug-in, program
 * eligibility, profile, address-update, back-end flag, button and enrollment flows. It reruns the
 * base load and the charge info update when plug-in, time or in-progress values change. The card
 * is drawn only once the availability flow is null or a success.
 */
@Composable
internal fun EntryPointCardContent(
    navController: NavController,
    chargeInfoViewModel: ChargeInfoViewModel,
    chargeAssistViewModel: ChargeAssistViewModel
) {
    // Taken from Hilt rather than passed in, for reading the profile flow only.
    val dashboardViewModel : DashboardViewModel = hiltViewModel()
    val evPluggedIn by chargeAssistViewModel.chargeAssistVMHelper.pluggedIn.collectAsState()
    val programAvailabilityStatus by chargeAssistViewModel.programEligibilityFlow.collectAsState()
    val profileInfoResponse by dashboardViewModel.profileInfoFlow().collectAsState()
    // The zip comes from the first address in the profile; a missing profile, payload, customer or
    // address list gives null.
    val zipCode = profileInfoResponse?.payload?.customer?.addresses?.getOrNull(0)?.zipCode

    val enrollmentFailureStatusFlow by chargeAssistViewModel.addressUpdateFlow.collectAsState()

    val enrollFlag by chargeAssistViewModel.backEndFlagFlow.collectAsState()

    // This pair is the label and route consumed by EntryPointCardData and
    // Enroll2ndEntryPointButton.
    val entryButtonData by chargeAssistViewModel.zipAddressFlow.collectAsState()

    // Read via .value rather than a delegate; it is still collected, so a new emission triggers
    // recomposition.
    val chargeInfoState = chargeInfoViewModel.chargeInfoStateFlow.collectAsState().value
    // The enrollment status for the state is derived from the address-update flow's value, not
    // from enrollmentFlow.
    val enrollmentStatus = resolveEnrollmentStatus(enrollmentFailureStatusFlow)

    // entry point card data
    val enrollmentStatusFlow by chargeAssistViewModel.enrollmentFlow.collectAsState()
    // The value of isEnrolledFlow is what fills the last state slot below.
    val isEvChargingFlow by chargeAssistViewModel.isEnrolledFlow.collectAsState()
    // Each of these three reads is null-safe, so a missing response, data or payload at any level
    // gives null.
    val processStatus  = enrollmentStatusFlow?.data?.payload?.currentProcessStatus
    val processStatusEndTime  = enrollmentStatusFlow?.data?.payload?.processStatusEndTime
    val pluggedInTime  = enrollmentStatusFlow?.data?.payload?.pluggedInTime
    // Collected from the same pluggedIn flow as evPluggedIn above, so both state slots receive the
    // same value.
    val pluggedInFlag by chargeAssistViewModel.chargeAssistVMHelper.pluggedIn.collectAsState()
    val isInProgressOver5min by chargeAssistViewModel.chargeAssistVMHelper.fetchInProgressFlow().collectAsState()

    // Reruns when any of the four keys changes; chargeInfoState is not a key, so the value
    // captured at launch is the one passed.
    LaunchedEffect(pluggedInFlag, processStatusEndTime, pluggedInTime, isInProgressOver5min) {
        chargeAssistViewModel.loadBaseData()
        chargeAssistViewModel.chargeAssistVMHelper.updateChargeInfo(chargeInfoState,processStatusEndTime,pluggedInTime)
    }


    // Arguments are positional, so their order decides which field each value fills.
    // DisplayTheCard reads the status, process status, plug-in, over-5-minute and charging values
    // from it.
    val state = ChargeInfoDisplayCardState(
        enrollmentStatus,
        evPluggedIn,
        zipCode,
        enrollFlag,
        processStatus,
        pluggedInFlag,
        isInProgressOver5min,
        isEvChargingFlow
    )

    // While availability is null or a success, the card is drawn; any other Resource state leaves
    // the tile empty.
    when (programAvailabilityStatus) {
        null, is Resource.Success -> {
            DisplayTheCard(state, navController, chargeAssistViewModel, entryButtonData)
        }
        else -> {}
    }

}

/**
 * Composable function that renders an entry point card with a title, logo, description, and a button.
 */
@Composable
fun EntryPointCardData(navController: NavController, chargeAssistViewModel: ChargeAssistViewModel, chargeAssistEntryButtonData: Pair<String, String>?) {

    // getting the button data
    val buttonText = chargeAssistEntryButtonData?.first ?: ""
    // A null pair gives an empty route, so the button shows an empty label and navigation depends
    // on route.b() returning true for that empty value.
    val route = chargeAssistEntryButtonData?.second ?: ""

    // Same outer margins and card size as the status and active cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 0.dp, end = 15.dp, bottom = 17.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Card with height 116.dp
        Card(
            modifier = Modifier
                .height(116.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 0.dp
        ) {
            // The text column and the button are siblings in this Box, so both start at its
            // top-left corner; the button's own padding positions it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = AppTheme.colors.cardBackground)
            ) {
                // Unlike the other cards, this header row holds only the logo and title, with no
                // trailing icon.
                Column() {
                    Column(
                        modifier = Modifier.padding(
                            start = 14.dp,
                            top = 15.dp,
                            end = 0.dp,
                            bottom = 6.dp
                        )
                    ) {
                        Row(
                            modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            //entry point title/logo
                            ChargeAssistEntryPointTitleAndLogo()

                        }

                        // description of the entry card tile
                        Box(
                            modifier = Modifier
                                .padding(
                                    start = 14.dp, top = 0.dp, end = 99.dp, bottom = 0.dp
                                )
                                .width(198.dp)
                                .height(84.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The description box is 198dp wide and 84dp tall; its text is chosen
                            // by EntryTileText from the same pair as the button.
                            Column(modifier = Modifier.padding(start = 4.dp).fillMaxSize()) {
                                // Uses the same pair as the button, so the description and the
                                // button label always match.
                                EntryTileText(chargeAssistEntryButtonData)
                            }
                        }
                    }
                }
                //display the clickable button on the card
                Enroll2ndEntryPointButton(navController,buttonText, route, chargeAssistViewModel)

            }
        }
    }
}
