/*
 * Renders the EV charge schedule screen in one of two modes, chosen in ChargeScheduleScreen from
 * ChargeAssistViewModel.enabledFlow. In the plain mode, an eco charging card sits above
 * ChargeScheduleContainer, which passes the ChargeScheduleViewModel status through ResultHandler
 * and either shows an empty-schedule widget or navigates to the multi-day or PHEV schedule route.
 * In the ChargeAssist mode, ChargeScheduleCAEnableComponent sends the Init event, turns error
 * messages into toasts and hands a sheet state plus the current UI state down to the layout
 * widgets. Those widgets show three switches that share one selected key, switchId on
 * chargeAssistVMHelper, so turning one switch on disables the other two.
 */
package com.melneren.oneapp.features.chargeschedule.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.chargeassist.view.helper.EnrollmentDescriptionCard
import com.melneren.oneapp.features.chargeassist.view.screens.CaEnabledLayoutDependencies
import com.melneren.oneapp.features.chargeassist.view.screens.ChargeAssistToggleCardParams
import com.melneren.oneapp.features.chargeassist.view.screens.EcoChargeCardParamsForCAToggle
import com.melneren.oneapp.features.chargeassist.view.screens.ManualScheduleCardParamsForCAToggle
import com.melneren.oneapp.features.chargeassist.view.screens.ManualScheduleWidget
import com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2.ChargeAssistSwitchOffWithBottomSheet
import com.melneren.oneapp.features.chargeassist.view.screens.entrypoint2.ChargeAssistScheduleCardComposable
import com.melneren.oneapp.features.chargeassist.view.screens.manualschedule.ManualScheduleStateEffects
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.chargeinfo.presentation.ChargeInfoViewModel
import com.melneren.oneapp.features.chargeschedule.application.ChargeScheduleStatus
import com.melneren.oneapp.features.chargeschedule.application.EcoCardState
import com.melneren.oneapp.features.chargeschedule.domain.model.EcoScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.MultiDayScheduleModel
import com.melneren.oneapp.features.chargeschedule.domain.model.PHEVScheduleModel
import com.melneren.oneapp.features.core.composable.CommonErrorBottomSheet
import com.melneren.oneapp.features.core.composable.ListShimmer
import com.melneren.oneapp.features.core.composable.OAAnnotatedText
import com.melneren.oneapp.features.core.composable.OABodyText
import com.melneren.oneapp.features.core.composable.OACalloutText
import com.melneren.oneapp.features.core.composable.OAFullScreenBottomSheetLayout
import com.melneren.oneapp.features.core.composable.OAHeadlineText
import com.melneren.oneapp.features.core.composable.OAPrimaryButton
import com.melneren.oneapp.features.core.composable.ToggleSwitch
import com.melneren.oneapp.features.core.composable.testTagID
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.ToastUtil
import com.melneren.oneapp.features.core.util.showBottomSheet
import com.melneren.oneapp.features.core.theme.AppTheme
import resources.AppStrings
import resources.DrawableIds
import kotlinx.coroutines.launch

/**
 * Description card shown below the schedule switches in the CA-enabled layout.
 */
@Composable
fun BottomToggleDescriptionCard() {
    val context = LocalContext.current
    val description = stringResource(AppStrings.bottom_schedule_toggle_card_description)

    // Read through Context.getString here, unlike the description above, which comes through
    // stringResource.
    val oneToggleText = context.getString(AppStrings.charge_assist_one_toggle_at_a_time_text)


    // The description and the one-toggle-at-a-time note go in as the first two arguments, and the
    // third argument is the literal true.
    EnrollmentDescriptionCard(
        description,
        oneToggleText,
        true
    )
}
/**
 * Builds the ChargeAssist-mode body in a fixed order: the ChargeAssist card, then the eco charging
 * card, the manual schedule widget and the description card. Every switch reads the single
 * switchId key, so at most one is checked. A switch stays enabled only while it is the checked one
 * or while no switch is on. For example, with "manualScheduleSwitch" selected, the eco and
 * ChargeAssist switches are disabled, and with a key that matches none of the three, all three are
 * enabled.
 */
@Composable
fun CAEnabledChargedScheduleScreenWidgets(
    viewModel: ChargeScheduleViewModel,
    chargeAssistViewModel: ChargeAssistViewModel,
    isZipFromEligibilityScreenValid: Boolean?,
    caEnabledLayoutDependencies: CaEnabledLayoutDependencies,
    navController: NavHostController,
    isPluggedIn: Boolean?,
    chargeInfoViewModel: ChargeInfoViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetController = LocalBottomSheetController.current
    // Enrollment only feeds the isChargeAssistOn value that the ChargeAssist card receives; which
    // switch shows as checked comes from switchKey instead.
    val isChargeAssistOn by chargeAssistViewModel.isEnrolledFlow.collectAsState()
    // The selected switch is held as one string, so each checked state comes from comparing it
    // with the three fixed keys that the toggle callbacks below also pass to toggleSwitch.
    val switchKey by chargeAssistViewModel.chargeAssistVMHelper.switchId.collectAsState()
    val isChargeAssistSwitchOn = switchKey == "chargeAssistSwitch"
    val isEcoChargingSwitchOn = switchKey == "ecoChargingSwitch"
    val isScheduleSwitchOn = switchKey == "manualScheduleSwitch"
    // Example: with switchKey "ecoChargingSwitch", anySwitchOn is true, so the manual switch gets
    // isEnabled false while the eco switch keeps isEnabled true.
    val anySwitchOn = isChargeAssistSwitchOn || isEcoChargingSwitchOn || isScheduleSwitchOn

    // Load the toggle state once when this screen first appears.
    LaunchedEffect(Unit) {
        // Order matters here: the switch is first reset from the stored preference, may then be
        // overridden by the eco card state, and only after that is updateSwitchState applied.
        chargeAssistViewModel.chargeAssistVMHelper.resetSwitchToPreference()
        // The state is read once when the effect starts and is not collected. If ecoCardState is
        // still null at that moment, setDefaultSwitch is skipped, and a later eco state does not
        // rerun this block because the effect is keyed on Unit.
        viewModel.state.value.ecoCardState?.let {
            chargeAssistViewModel.chargeAssistVMHelper.setDefaultSwitch(it)
        }
        chargeAssistViewModel.chargeAssistVMHelper.updateSwitchState()
    }

    // The ChargeAssist switch is disabled only when another switch (Eco/Schedule) is ON
    val caEnableToggleEnabled = !isEcoChargingSwitchOn && !isScheduleSwitchOn

    val caEnableToggleChecked = isChargeAssistSwitchOn

    val isChargeAssistOnValue = isChargeAssistOn

    // The CA toggle callback passes the same key that switchKey is compared against, and
    // isDomNotificationSwitchChecked follows the selected CA switch rather than enrollment.
    ChargeAssistScheduleCardComposable(
        ChargeAssistToggleCardParams(
            isChargeAssistToggleEnabled = caEnableToggleEnabled,   // disabled when another switch is ON
            isChargeAssistToggleChecked = caEnableToggleChecked,
            onToggleChangedForCAOnlyAlt = {
                chargeAssistViewModel.chargeAssistVMHelper.toggleSwitch(
                    "chargeAssistSwitch"
                )
            },
            isDomNotificationSwitchChecked = isChargeAssistSwitchOn,
            caEnabledLayoutDependencies.sheetState,
            isZipFromEligibilityScreenValid,
            isChargeAssistOn = isChargeAssistOnValue,
            isPluggedIn = isPluggedIn
        ),
        navController,
        chargeAssistViewModel,
        chargeInfoViewModel
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // True for a loaded multi-day schedule, while loading, or for a multi-day error. A PHEV
        // schedule, Init or a non-multi-day error hides the eco switch row.
        val showInlineRetry = caEnabledLayoutDependencies.uiState.scheduleStatus.let {
            it is ChargeScheduleStatus.MultiDayLoaded
                    || it is ChargeScheduleStatus.Loading
                    || (it is ChargeScheduleStatus.ErrorState && it.isMultiDay)
        }
        // Saving eco details also resets the view model's error message through setErrorMessage.
        // The toastMessage is read from the view model on each recomposition, and a value of
        // "Failure" makes the card call the toggle's onRevert.
        EcoChargingCard(
            shouldShowSwitch = showInlineRetry,
            cardState = caEnabledLayoutDependencies.uiState.ecoCardState,
            modifier = Modifier.padding(vertical = 16.dp).testTagID("eco_charging_card"),
            onSaveEcoSchedule = {
                viewModel.saveEcoScheduleDetails(it)
                viewModel.setErrorMessage("")
            },
            toggle = EcoChargeCardParamsForCAToggle(
                isEnabled = isEcoChargingSwitchOn || !anySwitchOn,
                isChecked = isEcoChargingSwitchOn,
                onToggle = {
                    chargeAssistViewModel.chargeAssistVMHelper.toggleSwitch(
                        "ecoChargingSwitch"
                    )
                },
                isCaEnabled = isChargeAssistSwitchOn
            ),
            toastMessage = viewModel.getErrorMessage(),
            // The onFindMore parameter of EcoChargingCard.
            onFindMore = ShowFindOutMoreSheet(coroutineScope, bottomSheetController, viewModel)
        )

        // The manual schedule widget follows the same enable rule as the eco card, and its
        // entry-point section is shown only while the manual schedule switch is the selected one.
        ManualScheduleWidget(
            navController,
            manualScheduleCardParamsForCAToggle = ManualScheduleCardParamsForCAToggle(
                isEnabled = isScheduleSwitchOn || !anySwitchOn,
                isChecked = isScheduleSwitchOn,
                onToggle = {
                    chargeAssistViewModel.chargeAssistVMHelper.toggleSwitch(
                        "manualScheduleSwitch"
                    )
                },
                isCaEnabled = isChargeAssistSwitchOn
            ),
            showEntryPointSection = isScheduleSwitchOn,
            chargeAssistViewModel = chargeAssistViewModel,
            isChargeAssistActive = isChargeAssistSwitchOn
        )

        // Always drawn as the last item of the column, whatever switch is selected.
        BottomToggleDescriptionCard()
    }
}

/**
 * Eco charging switch row shown while ChargeAssist is enabled.
 *
 * @param cardState Current [EcoCardState]; the switch only renders for [EcoCardState.EcoCardOptInState].
 * @param showSwitch Whether the switch row may be shown.
 * @param ecoChargeCardParamsForCAToggle Optional toggle parameters built by the parent.
 *   With `null` the switch is disabled and only checked when the eco schedule is opted in.
 * @param onSaveEcoSchedule Lambda invoked with the new switch value to persist the change.
 * @param chargeAssistViewModel [ChargeAssistViewModel] notified of the toggle change.
 */
@Composable
fun ChargeAssistEnabledEcoScheduleCard(
    cardState: EcoCardState?,
    showSwitch: Boolean,
    ecoChargeCardParamsForCAToggle: EcoChargeCardParamsForCAToggle? = null,
    onSaveEcoSchedule: (Boolean) -> Unit,
    chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel()
) {

    // Every state other than EcoCardOptInState, including null and Loading, renders nothing here.
    when (cardState) {
        is EcoCardState.EcoCardOptInState -> {
            if (showSwitch) {
                Spacer(modifier = Modifier.width(16.dp))
                // Without toggle params, both isCaEnabled and isEnabled fall back to false.
                val isCaEnabled = ecoChargeCardParamsForCAToggle?.isCaEnabled ?: false

                // A checked ChargeAssist switch forces this switch to show as checked. For
                // example, isCaEnabled true with optIn false still gives isChecked true.
                val isChecked = isCaEnabled || cardState.data.optIn
                val isEnabled = ecoChargeCardParamsForCAToggle?.isEnabled ?: false

                // onToggle first moves the shared switch key to the eco switch and then persists
                // newState through onSaveEcoSchedule.
                ToggleSwitch(

                    modifier = Modifier
                        .padding(top = 8.dp)
                        .testTagID("eco_charging_switch"),
                    isEnabled = isEnabled,
                    isChecked = isChecked,
                    onToggle = { newState ->
                        chargeAssistViewModel.chargeAssistVMHelper.toggleSwitch("ecoChargingSwitch")
                        onSaveEcoSchedule(newState)
                    },
                )
            }
        }
        else -> {}
    }
}

/**
 * Full-screen layout shown when ChargeAssist is enabled.
 *
 * @param navController Navigation controller; the back button pops its back stack.
 * @param modifier [Modifier] applied to the layout body.
 * @param viewModel Injected [ChargeScheduleViewModel].
 *   Defaults to `hiltViewModel()`.
 * @param chargeAssistViewModel Injected [ChargeAssistViewModel].
 *   Defaults to `hiltViewModel()`.
 * @param chargeInfoViewModel Injected [ChargeInfoViewModel].
 *   Defaults to `hiltViewModel()`.
 * @param isZipFromEligibilityScreenValid Optional flag forwarded to the ChargeAssist widgets.
 * @param caEnabledLayoutDependencies The shared [CaEnabledLayoutDependencies] instance;
 *   provides the bottom sheet state and the current UI state.
 */
@Composable
fun ChargeAssistEnabledLayout(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: ChargeScheduleViewModel = hiltViewModel(),
    chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel(),
    chargeInfoViewModel: ChargeInfoViewModel = hiltViewModel(),
    isZipFromEligibilityScreenValid: Boolean? = null,
    caEnabledLayoutDependencies: CaEnabledLayoutDependencies

) {

    // Plug-in state is collected here and handed down as isPluggedIn to the ChargeAssist card.
    val isPluggedInState by chargeAssistViewModel.chargeAssistVMHelper.pluggedIn.collectAsState()

    // The nav bar back action pops the back stack directly, whether or not the bottom sheet is
    // open.
    OAFullScreenBottomSheetLayout(
        backgroundColorRes = AppTheme.colors.primaryBackground,
        navBarTitleText = stringResource(AppStrings.ev_schedule),
        navBarBackBtnTestTag = "charge_schedule_back_btn",
        bodyContainerModifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        onBackClick = { navController.popBackStack() }
    ) {
    // The widgets receive the same view model instances this layout was given, so schedule,
    // ChargeAssist and charge info state stay shared with the caller.
    CAEnabledChargedScheduleScreenWidgets(
        viewModel,
        chargeAssistViewModel,
        isZipFromEligibilityScreenValid,
        caEnabledLayoutDependencies,
        navController,
        isPluggedInState,
        chargeInfoViewModel = chargeInfoViewModel
    )
    }
}

/**
 * Charge schedule screen used when ChargeAssist is enabled.
 *
 * @param navController Navigation controller for screen transitions.
 * @param modifier [Modifier] for the root container.
 * @param viewModel [ChargeScheduleViewModel] providing schedule state and actions.
 * @param isZipFromEligibilityScreenValid Optional flag forwarded to the ChargeAssist layout.
 */
@Composable
fun ChargeScheduleCAEnableComponent(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: ChargeScheduleViewModel = hiltViewModel(),
    chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel(),
    chargeInfoViewModel: ChargeInfoViewModel = hiltViewModel(),
    isZipFromEligibilityScreenValid: Boolean? = null
) {
    val coroutineScope = rememberCoroutineScope()
    // Collected so that each status change recomposes this function and restarts the effect keyed
    // on scheduleStatus.
    val uiState by viewModel.state.collectAsState()
    val context = LocalContext.current
    // Both error values are read on every recomposition and act as keys of the toast effect below.
    val textMessageValue = viewModel.getErrorMessage()
    val textMessage1 = viewModel.getErrorMessageRes()
    // skipHalfExpanded makes the sheet move straight between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    // Rebuilt on each recomposition, so it always carries the latest uiState together with the
    // remembered sheet state.
    val caEnabledLayoutDependencies = CaEnabledLayoutDependencies(sheetState, uiState)

    // Restarts whenever scheduleStatus changes. Only the Init status does work, sending
    // ChargeScheduleEvent.Init to the view model, so the event fires once per entry into Init.
    LaunchedEffect(uiState.scheduleStatus) {

            val intent = uiState.scheduleStatus
            when (intent) {
                is ChargeScheduleStatus.Init -> {
                    viewModel.onEvent(ChargeScheduleEvent.Init)
                }

                else -> {
                }
            }
    }

    // Runs on first composition and again whenever either error value changes. A text message and
    // a resource message can both be toasted, text first, and clearErrorState is called afterwards
    // even when both are null.
    LaunchedEffect(textMessageValue, textMessage1) {
        textMessageValue?.let {
            ToastUtil.showToast(context, it)
        }
        textMessage1?.let {
            // The resource id is resolved to text with the current context before it is shown.
            val message = context.getString(it)
            ToastUtil.showToast(context, message)
        }
        viewModel.clearErrorState()
    }

    // Visibility of the error bottom sheet follows showErrorBottomSheet from the UI state.
    CommonErrorBottomSheet(uiState.showErrorBottomSheet)

    ChargeAssistEnabledLayout(
        navController,
        modifier,
        viewModel,
        chargeAssistViewModel,
        chargeInfoViewModel,
        isZipFromEligibilityScreenValid,
        caEnabledLayoutDependencies
    )

    // Receives the same sheetState that caEnabledLayoutDependencies carries to the ChargeAssist
    // card, so both work on one sheet.
    ChargeAssistSwitchOffWithBottomSheet(
        sheetState
    )

    BackHandler(enabled = false) {
        if (sheetState.isVisible) {
            coroutineScope.launch { sheetState.hide() }
        } else {
            navController.popBackStack()
        }
    }
    BackHandler(false) {
        if (sheetState.isVisible) {
            coroutineScope.launch { sheetState.hide() }
        } else {
            navController.popBackStack()
        }
    }
}

/**
 * Forwards the status to ResultHandler with an empty loading slot, so this container draws nothing
 * during Loading. On this screen, loading feedback comes only from the eco card shimmer.
 */
@Composable
fun ChargeScheduleContainer(
    viewState: ChargeScheduleStatus,
    onNoSchedule: @Composable (Boolean) -> Unit,
    onMultiDaySchedule: @Composable (MultiDayScheduleModel.ListMultiDayScheduleModel) -> Unit,
    onPHEVSchedule: @Composable (PHEVScheduleModel.PHEVScheduleSuccessModel) -> Unit
) {
    ResultHandler (
        viewState,
        onLoading = {},
        onNoSchedule = onNoSchedule,
        onMultiDaySchedule = onMultiDaySchedule,
        onPHEVSchedule = onPHEVSchedule
    )
}
/**
 * While enabledFlow is true, this function delegates everything to ChargeScheduleCAEnableComponent
 * and returns; otherwise it draws the plain layout with its own state effects and error sheet.
 */
@Composable
fun ChargeScheduleScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    viewModel: ChargeScheduleViewModel = hiltViewModel(),
    chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel(),
    chargeInfoViewModel: ChargeInfoViewModel = hiltViewModel(),
    isZipFromEligibilityScreenValid: Boolean? = null,
){
    val isScreenCAEnabled = chargeAssistViewModel.enabledFlow.collectAsState().value
    if (isScreenCAEnabled) {
        ChargeScheduleCAEnableComponent(
            navController,
            modifier,
            viewModel,
            chargeAssistViewModel,
            chargeInfoViewModel,
            isZipFromEligibilityScreenValid
        )
        // The early return leaves the rest of this function uncomposed in CA mode, so the scope,
        // controller and state below exist only in the plain mode.
        return
    }

    val coroutineScope = rememberCoroutineScope()
    val bottomSheetController = LocalBottomSheetController.current
    val uiState = viewModel.state.collectAsState()
    val context = LocalContext.current

    ManualScheduleStateEffects(uiState.value, context, viewModel)
    CommonErrorBottomSheet(uiState.value.showErrorBottomSheet)
    // Receives ErrorState.isMultiDay from ResultHandler. Only the multi-day variant shows a create
    // button, and that button opens the multi-day schedule route.
    val shouldShowNoScheduleScreen: @Composable (Boolean) -> Unit = { isMultiDayNotAvailable ->
        NoScheduleWidget(
            isMultiDaySchedule = isMultiDayNotAvailable,
        ) {
            navController.navigate("multiday_charge_schedule")
        }
    }
    OAFullScreenBottomSheetLayout(
        backgroundColorRes = AppTheme.colors.primaryBackground,
        navBarTitleText = stringResource(AppStrings.ev_schedule),
        navBarBackBtnTestTag = "charge_schedule_back_btn",
        bodyContainerModifier = modifier
            .fillMaxSize().padding(horizontal = 16.dp, vertical = 8.dp),
        onBackClick = { navController.popBackStack() }
    ) {
        Column {
            // Uses the same rule as showInlineRetry in the CA widgets: a loaded multi-day
            // schedule, loading, or a multi-day error.
            val isEcoCardVisible = uiState.value.scheduleStatus.let { currentState ->
                currentState is ChargeScheduleStatus.MultiDayLoaded ||
                        currentState is ChargeScheduleStatus.Loading ||
                        (currentState is ChargeScheduleStatus.ErrorState && currentState.isMultiDay)
            }
            // No toggle params or toastMessage are passed here, so the card's revert effect never
            // fires in this mode.
            EcoChargingCard(
                shouldShowSwitch = isEcoCardVisible,
                cardState = uiState.value.ecoCardState,
                modifier = Modifier.padding(vertical = 16.dp).testTagID("eco_charging_card"),
                onSaveEcoSchedule = { viewModel.saveEcoScheduleDetails(it) },
                onFindMore = ShowFindOutMoreSheet(coroutineScope, bottomSheetController, viewModel)
            )

            // Multi-day and PHEV results navigate away instead of drawing content, and the
            // navigate call runs when the slot is composed.
            ChargeScheduleContainer(
                viewState = uiState.value.scheduleStatus,
                onNoSchedule = shouldShowNoScheduleScreen,
                onMultiDaySchedule = {
                    navController.navigate("multiday_charge_schedule") {
                        // launchSingleTop stops repeated navigate calls from stacking a second
                        // copy when the route is already on top, and restoreState brings back any
                        // state saved for that destination.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onPHEVSchedule = {
                    navController.navigate("phev_charge_schedule") {
                        // Uses the same single-top and restore options as the multi-day route.
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )
        }
    }
}



/**
 * Draws a card with the eco icon, the title, the off-peak time text and a find-out-more row. Which
 * switch row appears depends on ChargeAssistViewModel.enabledFlow, not on any parameter.
 */
@Composable
private fun EcoChargingCard(
    shouldShowSwitch: Boolean,
    cardState: EcoCardState?,
    modifier: Modifier = Modifier,
    onSaveEcoSchedule: (Boolean) -> Unit,
    toggle: EcoChargeCardParamsForCAToggle? = null,
    toastMessage: String? = null,
    onFindMore: () -> Unit,
) {
    // Obtained here through hiltViewModel rather than passed in, and used only to read enabledFlow
    // and to hand to the CA switch row.
    val model = hiltViewModel<ChargeAssistViewModel>()

    // Reruns when toastMessage changes. Only the exact text "Failure" invokes the toggle's
    // onRevert, and a null toggle or null onRevert makes it do nothing.
    LaunchedEffect(toastMessage) {
        when (toastMessage) {
            "Failure" -> {
                toggle?.onRevert?.invoke()
            }
        }
    }
    val shape = RoundedCornerShape(8.dp)
    val backgroundColor = AppTheme.colors.cardBackground

    // fillMaxWidth with wrapContentHeight lets the card span the row and grow with its content.
    Card(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        shape = shape,
        backgroundColor = backgroundColor,
        elevation = 8.dp
    ) {
        Column {
            Row( Modifier.padding(16.dp)) {

            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(AppTheme.colors.iconBackground),
                contentAlignment = Alignment.Center
            ) {
                // The badge is tinted with the primary background color on the icon-background
                // circle, and its content description reuses the title string.
                Icon(
                    painter = painterResource(id = DrawableIds.ic_eco_badge),
                    contentDescription = stringResource(AppStrings.eco_charging),
                    tint = AppTheme.colors.primaryBackground
                )
            }

            Spacer(modifier = Modifier.width(16.dp))

            // weight(1f) lets the text column take whatever width is left after the icon, the
            // spacer and the switch.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // Title
                OAHeadlineText(
                    text = stringResource(AppStrings.eco_charging),
                    color = AppTheme.colors.primaryText
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Content with Shimmer
                ListShimmer(
                    isScreenLoading = cardState == EcoCardState.Loading,
                    screenContent = {
                        (cardState as? EcoCardState.EcoCardOptInState)?.let {
                            // Content appears only for EcoCardOptInState. Loading shows the
                            // shimmer instead, and any other state leaves the area empty.
                            EcoChargingContentAfterLoading(it.data)
                        }
                    }
                )
            }

            // With ChargeAssist enabled, the switch row goes through
            // ChargeAssistEnabledEcoScheduleCard, which also updates the shared switch key.
            // Otherwise, a plain switch appears only for an opt-in state with shouldShowSwitch
            // true.
            if (model.enabledFlow.collectAsState().value) {
                // ChargeAssist enabled: the switch row also reports the change to ChargeAssist
                ChargeAssistEnabledEcoScheduleCard(
                    cardState = cardState,
                    showSwitch = shouldShowSwitch,
                    ecoChargeCardParamsForCAToggle = toggle,
                    onSaveEcoSchedule = onSaveEcoSchedule,
                    chargeAssistViewModel = model
                )
            } else if (cardState is EcoCardState.EcoCardOptInState && shouldShowSwitch) {
                Spacer(modifier = Modifier.width(16.dp))
                // The plain switch only saves the new value through onSaveEcoSchedule, and no
                // isEnabled argument is passed to it.
                ToggleSwitch(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .testTagID("eco_charging_switch"),
                    onToggle = { onSaveEcoSchedule(it) },
                    isChecked = cardState.data.optIn
                )
            }

        }

        // Find out more link
        FindOutMoreButton(
            modifier = Modifier.testTagID("eco_charging_find_out_more_btn"),
            onClick = { onFindMore() }
        )
    }
}

}

/**
 * Builds one annotated line from the off-peak label, the start time, the conjunction and the end
 * time. For formatted times S and E, the text reads: label, space, S, space, conjunction, space,
 * E, with S and E in bold.
 */
@Composable
internal fun EcoChargingContentAfterLoading(
    model: EcoScheduleModel,
    modifier: Modifier = Modifier
) {
    // The trailing space separates the label from the bold start time.
    val eaco_charging = stringResource(AppStrings.off_peak_charging_time) + " "
    // Spaces on both sides keep the conjunction apart from the two bold times.
    val hypen = " " + stringResource(AppStrings.common_and) + " "

    val text = buildAnnotatedString {
        append(eaco_charging)

        // Both times use the same bold span in the primary text color, while the connecting text
        // keeps the default style.
        withStyle(
            style = SpanStyle(
                color = AppTheme.colors.primaryText,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(model.getFormattedStartTime())
        }

        append(hypen)

        withStyle(
            style = SpanStyle(
                color = AppTheme.colors.primaryText,
                fontWeight = FontWeight.Bold
            )
        ) {
            append(model.getFormattedEndTime())
        }
    }

    // Start alignment keeps the time line flush with the title above it in the card's text column.
    OAAnnotatedText(
        text = text,
        textColor = AppTheme.colors.primaryText,
        modifier = modifier,
        alignment = TextAlign.Start
    )
}

/**
 * Full-width row with the learn-more text at the start and a right arrow at the end, both aligned
 * inside one Box.
 */
@Composable
private fun FindOutMoreButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clickable comes before padding in the modifier chain, so the padded area is part of the
    // touch target.
    Box(
        modifier = modifier
            .background(AppTheme.colors.buttonBackground).fillMaxWidth()
            .clickable { onClick() }
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        OACalloutText(
            text = stringResource(AppStrings.eco_learn_more),
            color = AppTheme.colors.primaryText,
            modifier = Modifier.align(Alignment.CenterStart)
        )

        Image(
            painter = painterResource(id = DrawableIds.ic_arrow_right),
            contentDescription = "Right arrow",
            modifier = Modifier.size(24.dp).align(Alignment.CenterEnd)
        )
    }
}

/**
 * Empty-schedule view showing an icon, a title and a description chosen by isMultiDaySchedule.
 * Only the multi-day case adds a create-schedule button pinned to the bottom.
 */
@Composable
fun NoScheduleWidget(
    isMultiDaySchedule: Boolean,
    modifier: Modifier = Modifier,
    onCreateSchedule: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The column is centered in the full-size box, while the button below aligns to the bottom
        // center of that same box.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center)
        ) {
            Image(
                painter = painterResource(id = DrawableIds.ic_no_schedule),
                contentDescription = stringResource(AppStrings.no_schedule_title),
                modifier = Modifier
                    .size(48.dp)
                    .align(Alignment.CenterHorizontally)
                    .testTagID("no_schedule_title_text")
            )

            Spacer(modifier = Modifier.height(8.dp))

            OAHeadlineText(
                text = stringResource(AppStrings.no_schedule_title),
                color = AppTheme.colors.primaryText,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTagID("no_schedule_subtitle_text")
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Multi-day and PHEV schedules have separate description strings.
            OABodyText(
                text = if(isMultiDaySchedule) stringResource(AppStrings.no_multiday_schedule_description) else stringResource(AppStrings.no_phev_schedule_description),
                color = AppTheme.colors.secondaryText,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center
            )
        }
        // PHEV has no create action here, so onCreateSchedule is never called in that case.
        if(isMultiDaySchedule ) {
            OAPrimaryButton(
                text = stringResource(AppStrings.create_schedule),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .testTagID("no_schedule_create_schedule_btn"),
                clicked = { onCreateSchedule() }
            )
        }
    }
}

/**
 * Handles the different view states of the charge schedule screen
 * and displays the appropriate content.
 *
 * @param viewState Current view state of the charge schedule screen
 * @param onLoading Composable to display when in loading state
 * @param onNoSchedule Composable to display when there's no schedule
 * @param onMultiDaySchedule Composable to display when there's a multiday schedule
 * @param onPHEVSchedule Composable to display when there's a PHEV schedule
 */
@Composable
fun ResultHandler(
    viewState: ChargeScheduleStatus,
    onLoading: @Composable () -> Unit,
    onNoSchedule: @Composable (Boolean) -> Unit,
    onMultiDaySchedule: @Composable (MultiDayScheduleModel.ListMultiDayScheduleModel) -> Unit,
    onPHEVSchedule: @Composable (PHEVScheduleModel.PHEVScheduleSuccessModel) -> Unit
) {
        // ErrorState goes to onNoSchedule with its isMultiDay flag, so errors reuse the
        // empty-schedule view. Init and any other status render nothing.
        when (viewState) {
            is ChargeScheduleStatus.Loading -> onLoading()
            is ChargeScheduleStatus.ErrorState -> onNoSchedule(viewState.isMultiDay)
            is ChargeScheduleStatus.MultiDayLoaded -> onMultiDaySchedule(viewState.scheduleModel)
            is ChargeScheduleStatus.PHEVScheduleState -> onPHEVSchedule(viewState.scheduleModel)
            else -> Unit
        }

}
