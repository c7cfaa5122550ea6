/*
 * Shows the details of one selected charging station and turns its single action button into
 * consent, registration, wallet setup, connector selection or a charge start. StationDetailsScreen
 * collects the selected station, charge state, consent strategies and send-to-car state from the
 * view models and passes them to the content and the button. Screens hand data to each other
 * through savedStateHandle on back stack entries: EVS_ID, EVS_UID and SELECTED_LOCATION are read,
 * and chargingId, STATION_ID, PARTNER_ID and partner_name are written just before navigating. A
 * click runs onStationButtonClick, then dispatchButtonAction, which prefers the consent status and
 * otherwise uses the button title; both paths can end in handleCommonEvAction to pick a connector
 * or start charging.
 */
package com.melneren.oneapp.features.publiccharging.presentation.components

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.maps.model.LatLng
import com.melneren.oneapp.features.core.composable.CommonLoading
import com.melneren.oneapp.features.core.composable.OAButton
import com.melneren.oneapp.features.core.composable.OATextView
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.ToastUtil
import com.melneren.oneapp.features.core.util.showBottomSheet
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStatus
import com.melneren.oneapp.features.dataconsent.domain.model.DataConsentStrategy
import com.melneren.oneapp.features.dataconsent.presentation.DataConsentStatusViewModel
import com.melneren.oneapp.features.entrollment.presentation.EnrollmentViewModel
import com.melneren.oneapp.features.findstations.presentation.FindStationsContent
import com.melneren.oneapp.features.publiccharging.application.PoiSendState
import com.melneren.oneapp.features.publiccharging.application.StationButtonTitle
import com.melneren.oneapp.features.publiccharging.domain.model.ChargeStationInfo
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingUtilWidget
import com.melneren.oneapp.features.publiccharging.presentation.PublicChargingViewModel
import com.melneren.oneapp.features.publiccharging.presentation.StationAddressCard
import com.melneren.oneapp.features.publiccharging.domain.model.ChargingSessionStatus
import consentstate.DataConsentState
import resources.AppStrings
import dimensions.Dimens
import chargingstate.ChargeUiState
import consentstrategy.StrategyStatus
import app.sdk.logging.AppLogger
import kotlinx.coroutines.launch

/**
 * Composable function that displays detailed information about a selected EV charging station.
 * @param stationNavController NavController for station-specific navigation
 * @param viewModel ViewModel for managing public charging station data
 * @param dcStatusViewModel ViewModel for managing data consent status
 * @param mainNavController NavController for main app navigation
 * @param modifier Modifier to be applied to the root column
 */
@Composable
fun StationDetailsScreen(
    stationNavController: NavController,
    viewModel: PublicChargingViewModel,
    enrollmentViewModel: EnrollmentViewModel,
    dcStatusViewModel: DataConsentStatusViewModel,
    mainNavController: NavController,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val data by viewModel.selectedStationFlow.collectAsState()
    // The location comes from the previous back stack entry; when it is null, the address card and
    // action card are not shown at all.
    val location = getSelectedLocation(stationNavController)
    // This call is not wrapped in an effect, so it runs on every recomposition; it clears the EVSE
    // keys before starting charging, so the same selection is not started twice.
    handleEvsSelection(stationNavController, viewModel, data)
    val chargeState by viewModel.stationDetailsStateFlow.collectAsState()

    // Keyed on chargeState, so this runs again on every new state. Only a ChargeStarted with
    // status INITIATED navigates, and chargingId is written to the current entry first, so it sits
    // on the entry below ChargingStatus once that screen is pushed.
    LaunchedEffect(chargeState) {
        val chargeStarted = chargeState as? ChargeUiState.ChargeStarted
        if (chargeStarted?.status == ChargingSessionStatus.INITIATED) {
            stationNavController.currentBackStackEntry?.savedStateHandle?.set(
                "chargingId", chargeStarted.chargingId
            )
            stationNavController.navigate(NavRoutes.ChargingStatus.route())
            viewModel.resetStationDetailsState()
        }
    }

    // Reads a flag from the main graph's current entry as observable state; the value is null when
    // there is no entry or the key was never set.
    val enrollmentStatusRefresh = mainNavController.currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<Boolean>("ENROLLMENT_STATUS_REFRESH")
        ?.observeAsState()
    LaunchedEffect(enrollmentStatusRefresh) {
        // The key is removed after refreshing with the station's evId, so one set flag causes one
        // refresh.
        if (enrollmentStatusRefresh?.value == true) {
            viewModel.refreshStationDetails(data?.evId)
            mainNavController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("ENROLLMENT_STATUS_REFRESH")
        }
    }

    //Used to handle back button press and navigate back in the StationDetailsScreen.
    BackHandler { stationNavController.popBackStack() }

    // Reads the consent strategy, charging session and send-to-car state in one pass; only the
    // strategy and send-to-car state are used below.
    val uiStates = collectStates(data, dcStatusViewModel, viewModel)
    handleSendToCarState(uiStates.sendToCarState, viewModel)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null station counts as out of network, because only an explicit true selects the
        // in-network title.
        val networkStatus = if (data?.evIsPartner == true) AppStrings.in_network else AppStrings.out_of_network
        StationHeader(
            title = stringResource(networkStatus),
            onClose = { stationNavController.popBackStack() })
        StationDetailsScreenContent(context, viewModel, stationNavController, data, location)
        // A spinner replaces the button while this station's consent strategy is Loading; a null
        // strategy (consent not loaded or no source match) falls through to the else branch.
        when (val strategy = uiStates.strategyStatus) {
            is StrategyStatus.Loading -> CommonLoading(isLoading = true)
            else -> {
                if (data?.evIsPartner == true) {
                    // The status is null unless the strategy is Loaded. A null status sends both
                    // the title choice and the click to the enrollment and button-title path. data
                    // is non-null here because evIsPartner == true was just checked.
                    val dataConsentStatus = (strategy as? StrategyStatus.Loaded)?.status
                    val buttonTitle = resolveButtonTitle(dataConsentStatus, viewModel, data!!,enrollmentViewModel)

                    OAButton(
                        text = buttonTitleText(buttonTitle),
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .align(Alignment.CenterHorizontally),
                        onClick = {
                            onStationButtonClick(
                                data = data,
                                stationNavController = stationNavController,
                                viewModel = viewModel,
                                dataConsentStatus = dataConsentStatus,
                                mainNavController = mainNavController,
                                buttonText = buttonTitle
                            )
                        }
                    )
                }else {
                    // Out-of-network stations get an explanatory note and no action button.
                    OATextView(
                        stringResource(AppStrings.out_of_network_note),
                        AppTheme.colors.textPrimary,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}


/**
 * Needs both the station and the location for the address and action cards, but shows the partner
 * utility widget whenever the station is a partner, even without a location. The trailing spacer
 * is always added.
 */
@Composable
fun StationDetailsScreenContent(
    context: Context,
    viewModel: PublicChargingViewModel,
    stationNavController: NavController,
    data: ChargeStationInfo?,
    location: LatLng?
) {
    if (data != null && location != null) {
        StationAddressCard(data, location)
        Spacer(modifier = Modifier.height(8.dp))
        ActionCardWithCallback(
            data = data,
            onSendToCar = { _ ->
                AppLogger.info(tag = "StationDetailsScreen", msg = "Send to car button clicked")
                viewModel.sendPoiToCar(data)
            },
            onPricingClicked = {
                openPricingDetails(it, stationNavController, context)
            },
        )
    }
    if (data != null && data.evIsPartner) PublicChargingUtilWidget(stationData = data)
    Spacer(modifier = Modifier.height(Dimens.spacing(16)))
}

/**
 * The strategy is the first one whose source enum name equals the station's evEvSource, ignoring
 * case. When data is null, the nullable equals returns false for every strategy, so no strategy
 * matches and the status is null.
 */
@Composable
private fun collectStates(
    data: ChargeStationInfo?,
    dcStatusViewModel: DataConsentStatusViewModel,
    viewModel: PublicChargingViewModel
): StationDetailsState {
    val dataConsentState by dcStatusViewModel.mutableState.collectAsState()
    val chargingSession by viewModel.chargeSessionStateFlow.collectAsState()
    val sendToCarState by viewModel.stationListStateFlow.collectAsState()

    val strategyStatus = (dataConsentState as? DataConsentState.DataConsentLoaded)?.strategies
        ?.firstOrNull { data?.evEvSource.equals(it.source.name, ignoreCase = true) }?.status

    return StationDetailsState(strategyStatus, chargingSession, sendToCarState)
}


/**
 * Shows the success bottom sheet once per SendToCarSuccess value. The Done button hides the sheet
 * and clears the list state inside the remembered scope.
 */
@Composable
private fun handleSendToCarState(state: PoiSendState, viewModel: PublicChargingViewModel) {
    val scope = rememberCoroutineScope()
    val bottomSheetController = LocalBottomSheetController.current

    LaunchedEffect(state) {
        if (state is PoiSendState.SendToCarSuccess) {
            showBottomSheet(
                coroutineScope = scope,
                bottomSheet = bottomSheetController,
                id = "SEND_TO_CAR_SUCCESS"
            ) { bottomSheetState ->
                FindStationsContent(
                    onDoneClick = { scope.launch { bottomSheetState.hide(); viewModel.clearStationListState() } }
                )
            }
        }
    }

    // Watches the sheet's current value, so dismissing the sheet by any means also clears the
    // state. Because the effect also runs on first composition, a sheet that starts hidden clears
    // the state immediately.
    LaunchedEffect(bottomSheetController.sheetState.value.currentValue) {
        if (bottomSheetController.sheetState.value.currentValue == ModalBottomSheetValue.Hidden)
            viewModel.clearStationListState()
    }
}

/**
 * this function opens the pricing details screen for the selected station
 * by navigating to the pricing details screen using the NavController.
 *
 *  @param data the ChargeStationInfo object containing details about the station
 *  @param stationNavController NavController for station-specific navigation.
 */
fun openPricingDetails(
    data: ChargeStationInfo,
    stationNavController: NavController,
    context: Context
) {
    // Tariff ids are gathered from every connector of every EVSE. Null connector lists count as
    // empty, and null or empty ids are dropped. For example, ids A, empty, null and B give [A, B].
    val tariffIds = data.evEvses
        .flatMap { it.connectors.orEmpty() }
        .mapNotNull { connector -> connector.tariffId?.takeIf { it.isNotEmpty() } }

    if (tariffIds.isNotEmpty()) {
        // The last collected tariff id is used as the partner id; in the example above that is B.
        val partnerId = tariffIds.last()
        val stationId = data.evId

        // All four values are stored on the current entry before navigating to TariffDetails. A
        // missing station id shows a toast and does not navigate.
        if (stationId != null) {
            stationNavController.currentBackStackEntry?.savedStateHandle?.set(
                "STATION_ID", stationId
            )
            stationNavController.currentBackStackEntry?.savedStateHandle?.set(
                "PARTNER_ID", partnerId
            )
            stationNavController.currentBackStackEntry?.savedStateHandle?.set(
                "CHARGE_STATION_INFO", data
            )
            stationNavController.currentBackStackEntry?.savedStateHandle?.set(
                "EV_SOURCE", data.evEvSource
            )
            stationNavController.navigate(NavRoutes.TariffDetails.route())
            // The toast is shown after navigate has been called.
            ToastUtil.showToast(context, "Opening pricing details...")
        } else {
            ToastUtil.showToast(context, "Missing station information")
        }
    } else {
        ToastUtil.showToast(context, "No pricing information available for this station")
    }
}

/**
 * A null station makes the click do nothing.
 */
fun onStationButtonClick(
    data: ChargeStationInfo?,
    stationNavController: NavController,
    viewModel: PublicChargingViewModel,
    dataConsentStatus: DataConsentStatus?,
    mainNavController: NavController,
    buttonText: StationButtonTitle
) {
    data?.let { chargeStationInfo ->
        dispatchButtonAction(
            dataConsentStatus, chargeStationInfo, mainNavController, stationNavController, viewModel, buttonText
        )
    }
}

/**
 * Handles the EVSE selection stored in the back stack and triggers charging for it.
 *
 * This function coordinates with the `ViewModel` and `NavController` to:
 * - Retrieve a saved `EVS_ID` and `EVS_UID` from the `savedStateHandle` of the back stack.
 * - Start charging if both values are found.
 * - Clear the saved values from the back stack to avoid repeat triggers.
 *
 * @param stationNavController The `NavController` used for navigating between screens.
 * @param viewModel            The `PublicChargingViewModel` used to trigger charging logic.
 * @param station              The station data model.
 */
fun handleEvsSelection(
    stationNavController: NavController,
    viewModel: PublicChargingViewModel,
    station: ChargeStationInfo?
) {
    // Both ids are read from the current entry, which is the one on screen when the composition
    // runs.
    val evsId = stationNavController
        .currentBackStackEntry
        ?.savedStateHandle
        ?.get<String>("EVS_ID")

    val evsUid = stationNavController
        .currentBackStackEntry
        ?.savedStateHandle
        ?.get<String>("EVS_UID")

    // Charging starts only when both ids are non-empty and the station is loaded. Otherwise the
    // keys are left in place, so a later recomposition with a loaded station can still use them.
    if (!evsId.isNullOrEmpty() && !evsUid.isNullOrEmpty() && station != null) {
        // The keys are set to null before startCharging, so the recompositions that follow see
        // empty values and skip this branch.
        stationNavController.currentBackStackEntry
            ?.savedStateHandle
            ?.apply {
                set("EVS_UID", null)
                set("EVS_ID", null)
            }
        viewModel.startCharging(station, evsId, evsUid)
    }
}

/**
 * Returns null when there is no previous entry or it holds no SELECTED_LOCATION.
 */
private fun getSelectedLocation(stationNavController: NavController) =
    stationNavController.previousBackStackEntry
        ?.savedStateHandle
        ?.get<LatLng>("SELECTED_LOCATION")

/**
 * The labels are fixed English text. REGISTER and REGISTER_WITH_EVGO share the label Register.
 * Because this when is an exhaustive expression over the enum, any new StationButtonTitle must be
 * added here.
 */
private fun buttonTitleText(buttonTitle: StationButtonTitle) = when (buttonTitle) {
        StationButtonTitle.SETUP_WALLET -> "Setup Wallet"
        StationButtonTitle.REGISTER_WITH_EVGO, StationButtonTitle.REGISTER -> "Register"
        StationButtonTitle.REGISTER_WITH_CHARGEPOINT -> "Register with ChargePoint"
        StationButtonTitle.UNLOCK_STATION -> "Unlock Station"
        StationButtonTitle.START_CHARGING -> "Start Charging"
        StationButtonTitle.DECLINED -> "Declined"
    }


/**
 * When a consent status exists, the enrollment view model chooses the title from it; otherwise the
 * charging view model chooses from the current enrollment state.
 */
private fun resolveButtonTitle(
    dataConsentStatus: DataConsentStatus?,
    viewModel: PublicChargingViewModel,
    chargeStationInfo: ChargeStationInfo,
    enrollmentViewModel: EnrollmentViewModel
): StationButtonTitle =
    if (dataConsentStatus != null) {
        enrollmentViewModel.getStationButtonTitle(chargeStationInfo, dataConsentStatus)
    } else {
        viewModel.getStationButtonTitle(chargeStationInfo,enrollmentViewModel.enrollmentState)
    }

private fun handleCommonEvAction(
    chargeStationInfo: ChargeStationInfo,
    stationNavController: NavController,
    viewModel: PublicChargingViewModel,
    fallback: () -> Unit = {}
) {
    // Connectors are counted across all EVSEs. For example, two EVSEs with one and two connectors
    // give three, which opens connector selection.
    val evses = chargeStationInfo.evEvses
    val connectors = evses.flatMap { it.connectors.orEmpty() }

    when {
        connectors.size > 1 -> {
            if (stationNavController.currentBackStackEntry?.savedStateHandle != null) {
                // The station is stored in the view model only when the current entry has a
                // savedStateHandle, but navigation to connector selection happens either way.
                viewModel.setSelectedStation(chargeStationInfo)
            }
            stationNavController.navigate(NavRoutes.ConnectorSelection.route())
        }

        connectors.size == 1 -> {
            // With exactly one connector, the code uses the last EVSE and that EVSE's last
            // connector.
            val evse = evses.last()
            val connector = evse.connectors?.last()
            val evseUid = evse.uid

            // Charging starts only when the connector and the EVSE uid are both non-null; a null
            // connector id is sent as an empty string.
            if (connector != null && evseUid != null) {
                val evId = connector.id.orEmpty()
                viewModel.startCharging(chargeStationInfo, evId, evseUid)
            }
        }

        else -> fallback()
    }
}


/**
 * Passes every argument unchanged to handleDataConsentStatus.
 */
private fun handleDataConsentAction(
    status: DataConsentStatus,
    chargeStationInfo : ChargeStationInfo,
    mainNavController: NavController,
    stationNavController : NavController,
    viewModel: PublicChargingViewModel,
    dataConsentStrategy : DataConsentStrategy?,
) {
    handleDataConsentStatus(status,chargeStationInfo,mainNavController,stationNavController, viewModel,dataConsentStrategy)
}

private fun handleDataConsentStatus(
    status: DataConsentStatus,
    chargeStationInfo : ChargeStationInfo,
    mainNavController: NavController,
    stationNavController : NavController,
    viewModel: PublicChargingViewModel,
    dataConsentStrategy : DataConsentStrategy?,
) {
    when (status) {
        // REGISTER and DECLINED open the consent screen with the strategy name as a path segment;
        // with no matched strategy, string concatenation appends the text null.
        DataConsentStatus.REGISTER,
        DataConsentStatus.DECLINED ->
            mainNavController.navigate(NavRoutes.DataConsentScreen.route + "/" +dataConsentStrategy?.name)

        // ACCEPTED moves on to connector handling with the default no-op fallback, so a station
        // without connectors does nothing. Any other status is ignored.
        DataConsentStatus.ACCEPTED ->
            handleCommonEvAction(chargeStationInfo, stationNavController, viewModel)

        else -> Unit
    }
}

private fun handleButtonTitleAction(
    chargeStationInfo: ChargeStationInfo,
    mainNavController: NavController,
    stationNavController: NavController,
    viewModel: PublicChargingViewModel,
    buttonText: StationButtonTitle
){
    when (buttonText) {
        StationButtonTitle.SETUP_WALLET ->
            mainNavController.navigate(NavRoutes.WalletSetupRoute.route)

        // REGISTER is handled like REGISTER_WITH_CHARGEPOINT: the partner name is stored on the
        // main graph's current entry before the partner notification screen is pushed.
        StationButtonTitle.REGISTER_WITH_CHARGEPOINT, StationButtonTitle.REGISTER ->{
            mainNavController.currentBackStackEntry?.savedStateHandle?.set("partner_name", "chargepoint")
            mainNavController.navigate(NavRoutes.PartnerNotificationScreen.route)
        }
        StationButtonTitle.REGISTER_WITH_EVGO ->{
            mainNavController.currentBackStackEntry?.savedStateHandle?.set("partner_name", "evgo")
            mainNavController.navigate(NavRoutes.PartnerNotificationScreen.route)
        }
        else ->
            handleCommonEvAction(chargeStationInfo, stationNavController, viewModel) {
                mainNavController.navigate(NavRoutes.WalletSetupRoute.route)
            }
    }
}

private fun dispatchButtonAction(
    dataConsentStatus: DataConsentStatus?,
    chargeStationInfo: ChargeStationInfo,
    mainNavController: NavController,
    stationNavController: NavController,
    viewModel: PublicChargingViewModel,
    buttonText: StationButtonTitle
) {
    // The strategy is matched by comparing the station source with each enum entry's name,
    // ignoring case, and is null when nothing matches.
    val dataConsentStrategy = DataConsentStrategy.entries.find {
        chargeStationInfo.evEvSource.equals(it.name, ignoreCase = true)
    }

    // A non-null consent status always takes the consent path. The button title decides only when
    // the status is null.
    dataConsentStatus?.let {
        handleDataConsentAction(
            it,
            chargeStationInfo,
            mainNavController,
            stationNavController,
           viewModel,
           dataConsentStrategy
        )
    } ?: handleButtonTitleAction(
        chargeStationInfo,
        mainNavController,
        stationNavController,
        viewModel,
        buttonText
    )
}
