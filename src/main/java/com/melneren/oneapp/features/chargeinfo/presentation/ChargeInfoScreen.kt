package com.melneren.oneapp.features.chargeinfo.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.melneren.oneapp.analytics.AnalyticsEvent
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.chargeinfo.domain.model.BottomButtonType
import com.melneren.oneapp.features.chargeinfo.navigation.ChargeInfoNavigation
import com.melneren.oneapp.features.cleanassist.presentation.CleanAssistViewModel
import com.melneren.oneapp.features.core.commonapicalls.domain.model.DialogData
import com.melneren.oneapp.features.core.composable.AlertDialogContent
import com.melneren.oneapp.features.core.composable.OAPrimaryButton
import com.melneren.oneapp.features.core.composable.OATitleText
import com.melneren.oneapp.features.core.composable.ProgressIndicatorOverlay
import com.melneren.oneapp.features.core.composable.TopNavigationBar
import com.melneren.oneapp.features.core.composable.accessibilityId
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import com.melneren.oneapp.features.dataconsent.presentation.ChargingNetworkRowComposable
import com.melneren.oneapp.features.dataconsent.presentation.DataConsentStatusViewModel
import com.melneren.oneapp.features.entrollment.application.EnrollmentState
import com.melneren.oneapp.features.entrollment.presentation.ChargeStationSettingsWidget
import com.melneren.oneapp.features.entrollment.presentation.EnrollmentViewModel
import com.melneren.oneapp.features.entrollment.presentation.EvGoSettingsWidget
import com.melneren.oneapp.features.entrollment.presentation.WalletSettingsWidget
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.util.NavigationHelper
import resources.AppStrings
import kotlinx.coroutines.launch
import electricstatus.ButtonInfo
import consentstrategy.ChargingStrategy

/**
 * This Composable contains all Charging Info cards
 *
 */
@Composable
private fun ChargeInfoCardList(
    navController: NavHostController,
    viewModel: ChargeInfoViewModel = hiltViewModel(),
    chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel(),
    enrollmentViewModel: EnrollmentViewModel,
    dataConsentStatusViewModel: DataConsentStatusViewModel,
    cleanAssistViewModel: CleanAssistViewModel,
    modifier: Modifier = Modifier,
    onNavigateToChargeSchedule: () -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val bottomSheetController = LocalBottomSheetController.current
    // The sheet shape is written on every recomposition, so bottom sheets opened from this list
    // get square top corners. The EVgo alert sets its own rounded shape on the separate dialog
    // sheet.
    bottomSheetController.sheetShape.value = RoundedCornerShape(
        topStart = 0.dp,
        topEnd = 0.dp
    )
    // Collected here so the strategy rows recompose when consent changes.
    val dataConsentState = dataConsentStatusViewModel.state.collectAsState()

    LazyColumn(modifier = modifier.fillMaxSize()) {
        item {
            // Card order here is the order shown: header, schedule, statistics, management, clean
            // assist, then station settings.
            ChargeInfoCardListBatteryItem(viewModel)
        }
        item {
            ChargeScheduleCardItem(
                viewModel,
                navController,
                chargeAssistViewModel,
                onNavigateToChargeSchedule
            )
        }
        item {
            ChargeHistoryCardItem(viewModel, bottomSheetController, coroutineScope, context, navController)
        }
        item {
            ChargeInfoCardListStatisticsItem(viewModel, coroutineScope, bottomSheetController, navController)(this)
        }
        item {
            ChargeInfoCardListCleanAssistItem(
                navController,
                cleanAssistViewModel
            )(this)
        }
        // The settings card is added only when enabled, so the list holds five or six items.
        if (enrollmentViewModel.hasEvPublicChargingFeature()) {
            item {
                ChargeInfoCardListEnrollmentItem(enrollmentViewModel, navController, modifier, dataConsentState)(this)
            }
        }
    }
}

/**
 * Composable function that displays a bottom button.
 *
 * This composable:
 * - Displays a button with the given text.
 * - Invokes the provided onClick callback when the button is clicked.
 *
 * @param modifier Modifier applied to the button.
 * @param text Text displayed on the button.
 * @param onClick Callback invoked when the button is clicked.
 */
@Composable
private fun ChargeInfoBottomButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
    ) {
        OAPrimaryButton(
            text,
            Modifier.align(Alignment.CenterHorizontally)
        ) {
            onClick()
        }
    }
}

/**
 * Main entry point for the **Charge Info Screen**, displaying charging information and charging station settings
 * in a card-based layout with an optional bottom button.
 *
 * The cards are rendered in a `LazyColumn` (e.g., charge assist, clean assist, charging station settings),
 * and the screen includes back navigation and a contextual bottom button for station discovery or charge initiation.
 *
 * @param navHostController Navigation controller used for navigating between screens.
 * @param viewModel Main ViewModel handling charge info UI state and actions.
 * @param chargeAssistViewModel ViewModel for charge assist state.
 * @param enrollmentViewModel ViewModel handling station enrollment logic.
 * @param dataConsentStatusViewModel ViewModel managing data consent settings.
 * @param cleanAssistViewModel ViewModel for the clean assist card.
 * @param isChargeNow Flag passed to the view model when the screen is first composed.
 * @param modifier Modifier applied to the content column.
 */
@Composable
fun ChargeInfoScreen(
    navHostController: NavHostController,
    viewModel: ChargeInfoViewModel = hiltViewModel(),
    chargeAssistViewModel: ChargeAssistViewModel = hiltViewModel(),
    enrollmentViewModel: EnrollmentViewModel = hiltViewModel(),
    dataConsentStatusViewModel: DataConsentStatusViewModel = hiltViewModel(),
    cleanAssistViewModel: CleanAssistViewModel = hiltViewModel(),
    isChargeNow: Boolean = false,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The previous route is read at composition and used later by the back handler.
    val previousRoute =
        navHostController.previousBackStackEntry?.destination?.route
    val showProgress by viewModel.chargingInProgressFlow.collectAsState()
    val buttonInfo =
        viewModel.chargeStatusFlow.collectAsState().value
    val enrollmentState =
        enrollmentViewModel.enrollmentState.collectAsState().value
    val isZipEnteredOnEligibilityScreenValid by
        chargeAssistViewModel.chargeAssistVMHelper.zipValidity.collectAsState()
    val isEVPluggedIN by chargeAssistViewModel.chargeAssistVMHelper.pluggedIn.collectAsState()

    val enrollmentStatusRefreshFlag =
        navHostController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("ENROLLMENT_STATUS_REFRESH")
            ?.observeAsState()

    // Refresh the enrollment status when the back stack entry carries the refresh flag
    LaunchedEffect(enrollmentStatusRefreshFlag) {
        // A missing back stack entry, missing key or false value all skip the refresh.
        if (enrollmentStatusRefreshFlag?.value == true) {
            enrollmentViewModel.fetchEnrollmentCheck()
            // The key is removed after the refresh, so a later launch of this effect does not
            // refresh again until another screen sets the flag.
            navHostController.currentBackStackEntry?.savedStateHandle
                ?.remove<Boolean>("ENROLLMENT_STATUS_REFRESH")
        }
    }

    // The Unit key runs the fetch once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.fetchVehicleTelemetry(isChargeNow)
    }

    // Drawn before the Box.
    ProgressIndicatorOverlay(showProgress)

    Box {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(AppTheme.colors.screenBackground)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // weight(1f, fill = false) lets the cards take at most the space left over. This keeps
            // the bottom button on screen below them, and a short list does not stretch.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f, fill = false),
                verticalArrangement = Arrangement.Top
            ) {
                TopNavigationBar(
                    stringResource(AppStrings.charge_info_title),
                    "charge_info_back_btn"
                ) {
                    // After enrollment flows, back goes to the core route instead of popping, so
                    // the user does not land on the submitted, zip-unavailable or utility-program
                    // screen again. The utility screen is matched by prefix because its route
                    // carries an argument after the slash. A null previous route matches neither
                    // test and falls through to popBackStack.
                    if (previousRoute in listOf(
                            "application_submitted_screen",
                            "zipcode_not_available_screen"
                        ) || previousRoute?.startsWith("enroll_utility_program_screen/") == true
                    ) {
                        navHostController.navigate(NavRoutes.CoreRouteGroup.route)
                    } else {
                        navHostController.popBackStack()
                    }
                }

                ChargeInfoCardList(
                    navHostController,
                    viewModel,
                    chargeAssistViewModel,
                    enrollmentViewModel,
                    dataConsentStatusViewModel,
                    cleanAssistViewModel,
                    Modifier.padding(vertical = 8.dp),
                    onNavigateToChargeSchedule = {
                        if (chargeAssistViewModel.enabledFlow.value) {
                            // Builds, for example, route +
                            // "/true?isZipFromEligibilityScreenValid=false". The two values are
                            // the ones collected at the last composition, while
                            // isChargeAssistActive is read when clicked.
                            navHostController.navigate(
                                ChargeInfoNavigation.ChargeInfoRouteGroup.route + "/" + isEVPluggedIN + "?isZipFromEligibilityScreenValid=" + isZipEnteredOnEligibilityScreenValid
                            )
                        } else navHostController.navigate(
                            ChargeInfoNavigation.ChargeInfoRouteGroup.route
                        )
                    }
                )
            }
            // A null buttonInfo or isVisible false hides the button. Transitions are None, so it
            // appears and disappears without animation.
            AnimatedVisibility(
                visible = buttonInfo?.isVisible == true,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                // Falls back to the find-stations text when there is no text resource, so
                // stringResource always gets an id. A missing accessibility id becomes an empty
                // string.
                val text = stringResource(buttonInfo?.textRes ?: AppStrings.find_nearby_stations_btn)
                val buttonModifier = Modifier
                    .accessibilityId(buttonInfo?.accessibilityId ?: "")
                ChargeInfoBottomButton(text, buttonModifier) {
                    handleBottomButtonClick(
                        buttonInfo,
                        viewModel,
                        navHostController,
                        context
                    )
                }
            }
            // Shows a sheet only when the enrollment state is a charging alert state.
            EvGoComplimentaryAlertDialog(enrollmentState)
        }
    }
}

/**
 * Composable card that renders available EV charging station settings.
 *
 * This composable displays widgets for wallet, EVgo and charging strategies by vehicle capability.
 *
 * @param enrollmentViewModel ViewModel exposing charging settings and enrollment logic.
 * @param enabledStrategies List of charging strategies to display.
 * @param navController Navigation controller for launching subflows.
 * @param modifier Optional modifier for styling the card.
 */
@Composable
internal fun ChargeStationSettingsCard(
    enrollmentViewModel: EnrollmentViewModel,
    enabledStrategies: List<ChargingStrategy>,
    navController: NavController,
    modifier: Modifier = Modifier
) {
    val backgroundColor = AppTheme.colors.cardBackground
    val cardShape = RoundedCornerShape(8.dp)

    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = cardShape,
        backgroundColor = backgroundColor,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            OATitleText(
                stringResource(AppStrings.charging_station_settings_title),
                AppTheme.colors.titleText,
                modifier = Modifier.padding(bottom = 16.dp)
            )

            // Wallet
            if (enrollmentViewModel.vehicle?.isFeatureEnabled(Feature.WALLET) == true) {
                WalletSettingsWidget(navController, enrollmentViewModel)
            }

            // The station settings widget is always shown inside this card, unlike the wallet and
            // EVgo widgets.
            ChargeStationSettingsWidget(enrollmentViewModel, navController)

            // EVgo
            if (enrollmentViewModel.vehicle?.isFeatureEnabled(Feature.EV_GO) == true) {
                EvGoSettingsWidget(enrollmentViewModel, navController)
            }

            // Charging Strategies
            enabledStrategies.forEach { strategy ->
                // Opens the network's consent (its route carries the network's name).
                ChargingNetworkRowComposable(strategy, ChargeStationSettingsNavigateAction(strategy, navController))
            }
        }
    }
}

/**
 * Composable that displays a dialog alert related to EVgo complimentary charging.
 *
 * This composable:
 * - Observes the enrollment state to determine if an EVgo charging alert should be shown.
 * - Shows the alert in a modal bottom sheet.
 * - Allows the user to dismiss the alert.
 *
 * @param enrollmentState The current enrollment state, which may contain EVgo charging alert data.
 */
@Composable
private fun EvGoComplimentaryAlertDialog(enrollmentState: EnrollmentState) {
    val bottomSheetController = LocalBottomSheetController.current
    val coroutineScope = rememberCoroutineScope()

    // Returns only after the controller and scope are obtained, so the composable calls run in the
    // same order on every pass.
    if (enrollmentState !is EnrollmentState.ChargingAlertState) return

    val alertData = enrollmentState.result.chargingAlertData
    // A charging alert state without alert data shows no sheet.
    alertData?.let { data ->
        bottomSheetController.dialogSheetShape.value = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        )
        coroutineScope.showBottomSheet(bottomSheetController) { modalBottomSheetState ->
            val topImage = data.topImage
            val backgroundColor = if (data.isPositiveAlert)
                AppTheme.colors.alertPrimaryBackground
            else AppTheme.colors.alertSecondaryBackground
            val headerText = stringResource(data.headerText)
            val bodyText = stringResource(data.bodyText)
            val buttonText = stringResource(data.buttonText)
            // The footer is optional; a null resource stays null instead of being resolved.
            val footerText = data.footerText?.let { stringResource(it) }

            AlertDialogContent(
                DialogData(
                    topImage,
                    backgroundColor,
                    headerText,
                    bodyText,
                    buttonText,
                    footerText,
                    {
                        // The button and the dismiss callback both only hide the sheet. hide()
                        // suspends, so it is launched in the remembered scope.
                        coroutineScope.launch {
                            modalBottomSheetState.hide()
                        }
                    },
                    { coroutineScope.launch { modalBottomSheetState.hide() } }
                )
            )
        }
    }
}

/**
 * Handles click behavior for the bottom button in the ChargeInfo screen.
 * - For "Find Nearby Stations", it sends an analytics event and opens the station search.
 * - For "Start Charging", it triggers the charging flow.
 */
fun handleBottomButtonClick(
    buttonInfo: ButtonInfo?,
    viewModel: ChargeInfoViewModel,
    navHostController: NavHostController,
    context: Context
) {
    // A null buttonInfo or any other type leaves the click with no effect.
    when (buttonInfo?.type) {
        BottomButtonType.FIND_NEARBY_STATIONS -> {
            // The analytics event is logged before navigation starts.
            viewModel.trackEvent(
                AnalyticsEvent.VEHICLE_EV_PUB_CHG_GROUP,
                "vehicle_ev_pub_find_from_chargeinfo_link"
            )
            NavigationHelper.navigateToStations(
                context,
                navHostController,
                viewModel.findStationsData()
            )
        }

        BottomButtonType.START_CHARGING -> viewModel.startCharging()
        else -> Unit
    }
}
