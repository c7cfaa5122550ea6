/*
 * Builds the root Compose screen of OADashboardActivity. It takes view models from the hosting
 * activity and from Hilt, then runs startup work: snackbars from advance remote and quick actions,
 * the ON_CREATE hook, remote park auto-start and the digital key prompt. It lays out a
 * BottomSheetScaffold whose top bar, bottom navigation and footer FAB depend on the current nav
 * route. Inside the scaffold, HandleDeepLink turns each DeepLinkState into an activity launch, a
 * nav route or a shared sheet, and AnnouncementBottomSheet shows pending announcements.
 * HandleBackNavigation collapses the advance remote sheet, pops the nav stack or finishes the
 * activity, in that order.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.Gson
import com.melneren.oneapp.R
import com.melneren.oneapp.digitalkey.viewmodel.DigitalKeyManageViewModel
import com.melneren.oneapp.features.bottomnavigation.domain.model.OABottomNavItem
import com.melneren.oneapp.features.bottomnavigation.presentation.OABottomNavigation
import com.melneren.oneapp.features.chargeassist.view.helper.createChargeAssistHelper
import com.melneren.oneapp.features.chargeassist.view.screens.entrypoint1.ChargeAssistAnnouncementBottomSheet
import com.melneren.oneapp.features.chargeassist.view.viewmodel.ChargeAssistViewModel
import com.melneren.oneapp.features.core.composable.SnackBarWithIcon
import com.melneren.oneapp.features.core.navigation.NavRoutes
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.theme.OAThemeContainer
import com.melneren.oneapp.features.core.util.BottomSheetHost
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.core.util.showBottomSheet
import com.melneren.oneapp.features.core.util.showSheetContent
import com.melneren.oneapp.features.dashboard.announcement.application.AnnouncementState
import com.melneren.oneapp.features.dashboard.announcement.presentation.AnnouncementCardContent
import com.melneren.oneapp.features.dashboard.announcement.presentation.AnnouncementViewModel
import com.melneren.oneapp.features.dashboard.announcement.presentation.GetMarketingBannerLocation
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.AdvanceRemoteViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.advanceremote.presentation.utils.ShortCutActions
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation.ConnectedVehicleViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation.DigitalKeyShareViewModel
import com.melneren.oneapp.features.dashboard.connectedvehicle.remotepark.presentation.RemoteParkViewModel
import com.melneren.oneapp.features.dashboard.dashboard.domain.model.DeepLinkState
import com.melneren.oneapp.features.vehiclestatus.presentation.LifecycleEventHandler
import com.melneren.oneapp.model.vehicle.Feature
import com.melneren.oneapp.ui.accountsettings.LegalSelectVehicleActivity
import com.melneren.oneapp.ui.accountsettings.LinkedAccountsActivity
import com.melneren.oneapp.ui.accountsettings.ResetPinActivity
import com.melneren.oneapp.ui.accountsettings.helpandfeedback.vehiclesupport.VehicleSupportFragmentArgs
import com.melneren.oneapp.ui.destinations.DestinationsActivity
import com.melneren.oneapp.ui.flutter.DashboardFlutterActivity
import com.melneren.oneapp.ui.vinscan.QRScanActivity
import com.melneren.oneapp.util.NavigationHelper
import com.melneren.oneapp.util.PrivacyPortalIntents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
fun OADashboardActivityScreen() {
    // The cast requires the composition's context to be an OADashboardActivity; any other host
    // throws ClassCastException here and again at the connectedVehicleViewModel lookup below.
    val dashboardViewModel = (LocalContext.current as OADashboardActivity).dashboardViewModel
    // initialize() sits in the composable body, so it runs again on every recomposition of this
    // function, not once per activity.
    dashboardViewModel.initialize()
    val navController = rememberNavController()
    val sharedVehicleViewModel = hiltViewModel<DigitalKeyShareViewModel>()
    val manageVehicleViewModel = hiltViewModel<DigitalKeyManageViewModel>()
    val announcementViewModel = hiltViewModel<AnnouncementViewModel>()
    val advanceRemoteViewModel = hiltViewModel<AdvanceRemoteViewModel>()
    // A shared vehicle counts as valid, so the top bar rule and remote park auto-start treat it
    // like an owned vehicle.
    val hasValidVehicles = dashboardViewModel.hasVehicle() || dashboardViewModel.isSharedVehicle()
    val context = LocalContext.current
    val remoteParkVM = hiltViewModel<RemoteParkViewModel>()
    val snackbarHostState = remember { SnackbarHostState() }

    // Holds a string resource id, with 0 as the initial value. The snackbar message passed to
    // showSnackbar is empty, and the visible text comes from this id through SnackBarWithIcon.
    var snackBarText by remember { mutableStateOf(0) }
    // Keyed on Unit, so the collector starts once when this composable enters composition.
    // collectLatest cancels the previous block when a new id arrives, so the snackbar shows the
    // newest id.
    LaunchedEffect(Unit) {
        advanceRemoteViewModel.snackBarTextIdFlow.collectLatest { textId ->
            snackBarText = textId
            snackbarHostState.showSnackbar("")
        }
    }

    // Reading .value in composition makes the screen recompose when the quick action changes,
    // which restarts the effect keyed on it below.
    val quickActionValue = dashboardViewModel.quickAction.value
    // Notification support is taken as Google Play Services reporting SUCCESS; any other
    // ConnectionResult passes false to handleQuickAction.
    val isNotificationEnabled = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    // Restarts on each new quick action value. Only values containing a ShortCutActions action are
    // handled, and a returned id of 0 shows no snackbar.
    LaunchedEffect(quickActionValue) {
        if (quickActionValue.isShortCutAction()) {
            val id = dashboardViewModel.handleQuickAction(
                isNotificationEnabled,
                dashboardViewModel.vehicleState.selectedVehicle,
                quickActionValue
            )
            if (id != 0) {
                snackBarText = id
                snackbarHostState.showSnackbar("")
            }
        }
    }


    // Only ON_CREATE is forwarded to the view model; every other lifecycle event is ignored.
    LifecycleEventHandler { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                dashboardViewModel.onLifecycleCreate()
            }

            else -> {/* NO-OP */
            }
        }
    }

    // Called directly in composition, so the three conditions are checked again and
    // startRemotePark can be called again on any recomposition where they all hold.
    autoStartRemotePark(hasValidVehicles,
        remoteParkVM.isRemoteParkEnabled(),
        sharedVehicleViewModel.isSecondaryKey(),
        remoteParkVM
    )

    // Null when no vehicle is selected; this drives both the bottom tab list and whether the
    // charge assist sheet is composed.
    val vehicle = dashboardViewModel.selectedVehicleFlow.collectAsState().value

    //Digital Key prompt
    val dKey = manageVehicleViewModel.digitalKeyPromptState.collectAsState()
    if (dKey != null) {
        // When the prompt state is true, requestDigitalKey runs from composition with the context
        // cast to FragmentActivity.
        if (dKey.value) {
            manageVehicleViewModel.requestDigitalKey(LocalContext.current as FragmentActivity)
        }
    }

    OAThemeContainer(isDarkMode = AppTheme.isDarkTheme.collectAsState().value) {
        val coroutineScope = rememberCoroutineScope()
        val connectedVehicleViewModel =
            (LocalContext.current as OADashboardActivity).connectedVehicleViewModel
        val advanceRemoteSheetState = rememberBottomSheetScaffoldState()
        // With no selected vehicle the list is empty, so the bottom nav and footer route checks
        // all fail. The top bar can then appear only through !hasValidVehicles.
        val bottomTabRoutes = if (vehicle != null) {
            listOf(
                OABottomNavItem.Service.route,
                OABottomNavItem.Pay.route,
                OABottomNavItem.Home.route,
                OABottomNavItem.Shop.route,
                OABottomNavItem.Find.route
            )
        } else {
            emptyList()
        }
        val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route
        // Before the nav graph has a back stack entry, the selection defaults to Home.
        val currentBottomNavSelection = currentRoute ?: OABottomNavItem.Home.route
        // Example: with a vehicle on the Find route, isNonFindBottomNavRoute is false, so the top
        // bar hides while the bottom nav stays visible.
        val isTopBarVisible =
            isNonFindBottomNavRoute(bottomTabRoutes, currentBottomNavSelection) || !hasValidVehicles
        val isBottomNavVisible = isBottomNavRoute(bottomTabRoutes, currentBottomNavSelection)
        // A secondary key shows the footer FAB even on routes outside the bottom tabs.
        val isFooterVisible = isFooterRoute(bottomTabRoutes, currentBottomNavSelection) ||
                sharedVehicleViewModel.isSecondaryKey()
        // Reads currentBackStackEntry directly rather than the observed state above, so it
        // reflects the entry at the moment of composition.
        val isConnectedVehicleDiscover =
            navController.currentBackStackEntry?.destination?.route == NavRoutes.DiscoverRoute.route && hasValidVehicles

        val bottomBar: @Composable () -> Unit = {
            OABottomNavigation(navController)
        }
        val topAppBar: @Composable () -> Unit = {
            DashboardTopBar(navController)
        }
        val navContent: @Composable () -> Unit = {
            NavigationGraph(
                navController,
                connectedVehicleViewModel,
                dashboardViewModel,
                announcementViewModel.announcementState
            )
            HandleDeepLink(dashboardViewModel, manageVehicleViewModel, connectedVehicleViewModel, navController)
            AnnouncementBottomSheet(announcementViewModel, coroutineScope, dashboardViewModel)
        }
        // The sheet content is empty and the peek height is 0, so nothing shows until the sheet is
        // expanded. Its state is shared with HandleBackNavigation, which collapses it on back.
        val oaDashboardContent: @Composable () -> Unit = {
            BottomSheetScaffold(
                sheetContent = {},
                scaffoldState = advanceRemoteSheetState,
                topBar = if (isTopBarVisible) topAppBar else null,
                sheetPeekHeight = 0.dp
            ) {
                Column(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize()
                ) {
                    // weight(1f) gives the nav content every height left above the bottom bar, and
                    // the Box draws the FAB over that content.
                    Box(modifier = Modifier.weight(1f)) {
                        navContent()
                        if (isFooterVisible) {
                            BottomFab(navController, sharedVehicleViewModel, isConnectedVehicleDiscover)
                        }
                    }
                    if (isBottomNavVisible) {
                        bottomBar()
                    }
                }
            }
        }

        // The whole dashboard is handed to BottomSheetHost; HandleDeepLink and
        // AnnouncementBottomSheet inside navContent read LocalBottomSheetController.
        BottomSheetHost(oaDashboardContent)

        // Back presses use the coroutine scope and the advance remote scaffold state created
        // above, so both must exist before this call.
        HandleBackNavigation(coroutineScope, advanceRemoteSheetState, navController, dashboardViewModel, connectedVehicleViewModel)
    }

    GetMarketingBannerLocation(context, dashboardViewModel, announcementViewModel)
    // The message argument is empty; the shown text is the resource id held in snackBarText.
    SnackBarWithIcon(
        snackbarHostState,
        "",
        snackBarText,
        R.drawable.ic_close_white_transparent
    )

    // A missing vehicle or a disabled CHARGE_ASSIST feature both yield false, so the sheet is not
    // composed.
    val showChargeAssistSheet =
        vehicle?.isFeatureEnabled(Feature.CHARGE_ASSIST) ?: false

    if (showChargeAssistSheet) {
        // remember keeps one helper across recompositions for as long as this branch stays in
        // composition.
        val chargeAssistHelper = remember {
            createChargeAssistHelper(context)
        }
        ChargeAssistAnnouncementBottomSheet(
            navController,
            dashboardViewModel,
            chargeAssistHelper
        )
    }
}

/**
 * Runs on each recomposition. It reads the latest DeepLinkState, performs its action inside
 * composition, then calls consumeDeepLink. States that no branch matches do nothing but are still
 * consumed.
 */
@Composable
internal fun HandleDeepLink(
    dashboardViewModel: DashboardViewModel,
    digitalKeyManageViewModel: DigitalKeyManageViewModel,
    connectedVehicleViewModel: ConnectedVehicleViewModel,
    navController: NavHostController,
) {

    val activity = LocalContext.current as FragmentActivity
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val bottomSheetController = LocalBottomSheetController.current

    // collectAsState makes this function recompose whenever deepLinkFlow emits a new state.
    val destination = dashboardViewModel.deepLinkFlow.collectAsState().value

    // Account settings and vehicle info open in the shared sheet, while several routes go through
    // navController. For the privacy portal, exactly one vehicle opens the portal for the selected
    // vehicle; a null list or any other count opens the vehicle picker.
    when (destination) {
        is DeepLinkState.NavigateToAccountSettings -> showSheetContent(scope, bottomSheetController, content = { AccountSettingsSheetContent() })
        is DeepLinkState.NavigateToLinkedAccounts -> context.startActivity(
            Intent(
                context,
                LinkedAccountsActivity::class.java
            )
        )

        is DeepLinkState.NavigateToChargeInfo -> navController.navigate(NavRoutes.ChargeInfoRoute.route)
        is DeepLinkState.NavigateToPinReset -> context.startActivity(
            Intent(
                context, ResetPinActivity::class.java
            )
        )

        is DeepLinkState.NavigateToPrivacyPortal -> context.startActivity(
            if (dashboardViewModel.vehicleState.vehicleList?.size == 1)
                PrivacyPortalIntents.privacyPortalIntent(context, dashboardViewModel.vehicleState.selectedVehicle)
            else Intent(context, LegalSelectVehicleActivity::class.java)
        )

        is DeepLinkState.NavigateToVehicleStatus -> scope.launch {
            // The drawer is made visible before the refresh, and both run in a coroutine.
            connectedVehicleViewModel.setVehicleStatusVisible(true)
            connectedVehicleViewModel.refreshVehicleStatus()
        }

        is DeepLinkState.NavigateToLastParked -> navController.navigate(NavRoutes.LastParkedRoute.route)
        is DeepLinkState.NavigateToScheduleService -> context.startActivity(
            DashboardFlutterActivity.createIntent(
                context,
                null,
                "GO_TO_APPOINTMENT_DETAIL",
            )
        )
        is DeepLinkState.NavigateToEVGO -> {
            // Gson serializes the map to {"isChargeNow":false}, which the Flutter activity
            // receives under the flutterData key for EV_CHARGE_INFO_PAGE.
            val bundle = Bundle()
            val map = HashMap<String, Any>()
            map["isChargeNow"] = false
            bundle.putString("flutterData", Gson().toJson(map))
            val intent = DashboardFlutterActivity.createIntent(
                context, bundle,
                "EV_CHARGE_INFO_PAGE",
            )
            context.startActivity(intent)
        }

        is DeepLinkState.NavigateToGuestDriverSettings -> context.startActivity(
            DashboardFlutterActivity.createIntent(
                context, null, "GO_TO_GUEST_DRIVER_DETAIL"
            )
        )

        is DeepLinkState.NavigateToVehicleInfo -> showSheetContent(scope, bottomSheetController, content = { VehicleInfoSheetContent() })
        is DeepLinkState.NavigateToManageSubscription -> navController.navigate(NavRoutes.ManageSubscriptionRoute.route)

        is DeepLinkState.NavigateToChargeAssistEnrollmentStatusPath -> {
            // hiltViewModel is called only inside this branch, so the charge assist view model is
            // looked up only when this deep link arrives.
            val chargeAssistViewModel = hiltViewModel<ChargeAssistViewModel>()
            scope.launch {
                // The route is read only after awaitReady returns, so navigation waits for the
                // helper before using navigationRoute.
                chargeAssistViewModel.chargeAssistVMHelper.awaitReady()
                val navGrp = chargeAssistViewModel.chargeAssistVMHelper.navigationRoute.value
                navController.navigate(navGrp)
            }
        }

        is DeepLinkState.NavigateToManageDigitalKey ->
            digitalKeyManageViewModel.requestDigitalKey(activity)

        is DeepLinkState.NavigateToSharePOI -> {
            // The route extra comes from a string resource and the POI text from the deep link
            // bundle's EXTRA_TEXT. A null bundle puts a null string extra.
            val intent = Intent(context, DestinationsActivity::class.java)
            intent.putExtra(
                "dashboard_route",
                stringResource(R.string.deep_link_share_poi)
            )
            intent.putExtra(
                "dashboard_poi_data",
                destination.bundle?.getString(Intent.EXTRA_TEXT)
            )
            context.startActivity(intent)
        }

        is DeepLinkState.NavigateToConnectByCode -> context.startActivity(
            Intent(context, QRScanActivity::class.java).apply {
                // Opens QRScanActivity with show_qr_screen set to false.
                putExtra("show_qr_screen", false)
            }
        )

        is DeepLinkState.NavigateToPreferredDealers ->
            openPreferredDealers(context, destination.data, navController)

        else -> {/* NO-OP */
        }
    }
    // Runs after the when on every pass, including the no-op branch, so the flow moves past the
    // state just handled.
    dashboardViewModel.consumeDeepLink()
}

/**
 * Shows the current announcements in the shared sheet, and reports a de-registration announcement
 * as dismissed once the shared sheet opens.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnnouncementBottomSheet(
    announcementViewModel: AnnouncementViewModel,
    coroutineScope: CoroutineScope,
    dashboardViewModel: DashboardViewModel
) {
    val bottomSheetController = LocalBottomSheetController.current

    val announcementState = announcementViewModel.announcementState.collectAsState()
    val selectedVehicleInfo = dashboardViewModel.selectedVehicleFlow.collectAsState()

    // Watches the shared bottom sheet opening while an announcement is pending
    LaunchedEffect(bottomSheetController.sheetState.value) {
        snapshotFlow {
            // A sheet that is visible but heading to Hidden counts as closed, so dismissal in
            // progress does not trigger the de-registration call.
            bottomSheetController.sheetState.value.run { isVisible && targetValue != ModalBottomSheetValue.Hidden }
        }.collect { isOpen ->
            if (isOpen && announcementState.value is AnnouncementState.DeReg && selectedVehicleInfo.value != null) {
                // Called only when the sheet opens while a DeReg state is pending and a vehicle is
                // selected.
                announcementViewModel.deRegAnnouncementDismissed()
            }
        }
    }

    if (announcementState.value is AnnouncementState.Success) {
        // A new MutableStateFlow is wrapped on each recomposition; its value is the current
        // Success list.
        val announcementList =
            MutableStateFlow((announcementState.value as AnnouncementState.Success).announcements).collectAsState()
        val selectedVehicle = (announcementState.value as AnnouncementState.Success).vehicle
        // Skips showing while any sheet is visible, so an announcement never replaces a sheet
        // already on screen.
        if (announcementList.value.isNotEmpty() && !bottomSheetController.sheetState.value.isVisible) {
            // The id string tags this sheet for the shared controller.
            showBottomSheet(coroutineScope, bottomSheetController, "ID_ANNOUNCEMENT_BOTTOM_SHEET") { sheetState ->
                AnnouncementCardContent(
                    sheetState,
                    announcementList.value,
                    selectedVehicle,
                    announcementViewModel
                )
            }
        }
    }
}

/**
 * Back press priority: an expanded advance remote sheet collapses first. Otherwise the nav stack
 * pops, and only when nothing can be popped is the view model told, the status drawer reset and
 * the activity finished.
 */
@Composable
fun HandleBackNavigation(
    coroutineScope: CoroutineScope,
    advanceRemoteBottomSheetState: BottomSheetScaffoldState,
    navHostController: NavHostController,
    dashboardViewModel: DashboardViewModel,
    connectedVehicleViewModel: ConnectedVehicleViewModel
) {
    val context = LocalContext.current
    // BackHandler is enabled by default, so it takes every back press while this composable is in
    // composition.
    BackHandler {
        coroutineScope.launch {
            if (advanceRemoteBottomSheetState.bottomSheetState.isExpanded) {
                advanceRemoteBottomSheetState.bottomSheetState.collapse()
            } else if (!navHostController.popBackStack()) {
                dashboardViewModel.backPressedWithNoNavigationHistory()

                //reset the vehicle status drawer and close the activity
                connectedVehicleViewModel.setVehicleStatusVisible(true)
                (context as? OADashboardActivity)?.finish()
            }
        }
    }
}

/**
 * True when the string contains any ShortCutActions action as a substring; null or empty input
 * returns false without looping.
 */
private fun String?.isShortCutAction(): Boolean {
    if (!this.isNullOrEmpty()) {
        for (action in ShortCutActions.values()) {
            if (this.contains(action.action)) {
                return true
            }
        }
    }
    return false
}

/**
 * All three conditions must hold. Example: a vehicle with remote park enabled but held by a
 * secondary key does not start remote park.
 */
fun autoStartRemotePark(
    hasVehicle: Boolean,
    isRemoteParkEnabled: Boolean,
    isSecondaryKey: Boolean,
    remoteParkViewModel: RemoteParkViewModel
) {
    if (hasVehicle && isRemoteParkEnabled && !isSecondaryKey) {
        remoteParkViewModel.startRemotePark()
    }
}

/**
 * Null data passes null args to NavigationHelper instead of parsing a bundle.
 */
private fun openPreferredDealers(context: Context, data: Bundle?, navHostController: NavHostController) {
    val args = data?.let {
        VehicleSupportFragmentArgs.fromBundle(it)
    }
    NavigationHelper.navigate(
        context, navHostController, null, args
    )
}

/**
 * Plain membership in the tab list; the list is empty when no vehicle is selected.
 */
private fun isBottomNavRoute(routeList: List<String>, currentRoute: String): Boolean {
    return routeList.contains(currentRoute)
}

/**
 * Uses the same membership test as the bottom nav, so the footer and the bottom bar share
 * visibility unless the secondary key rule applies.
 */
private fun isFooterRoute(routeList: List<String>, currentRoute: String): Boolean {
    return routeList.contains(currentRoute)
}

/**
 * Like the bottom nav check, but the Find route is excluded so the top bar hides there.
 */
private fun isNonFindBottomNavRoute(routeList: List<String>, currentRoute: String): Boolean {
    return currentRoute != OABottomNavItem.Find.route && routeList.contains(currentRoute)
}
