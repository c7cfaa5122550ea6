/*
 * Renders the connected-vehicle dashboard. For a primary vehicle it shows a fuel widget above a
 * tab row and a horizontal pager, and each tab's type string picks its page. For a secondary
 * vehicle it shows only the remote screen. ConnectedVehicleScreen owns one pager state and passes
 * it down, so the tab row and the pager always agree on the current page. Its effects link
 * view-model flows to that pager: page changes go up to the view model, while vehicle selection,
 * pending switches and switch requests scroll the pager. Refresh and full-screen loading come from
 * the dashboard view model held by the hosting activity.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TabRow
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.core.composable.Loading
import com.melneren.oneapp.features.core.composable.Tab
import com.melneren.oneapp.features.core.composable.accessibilityId
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.features.core.util.BottomSheetController
import com.melneren.oneapp.features.core.util.LocalBottomSheetController
import com.melneren.oneapp.features.dashboard.connectedvehicle.connectedvehicle.domain.DashboardTab
import com.melneren.oneapp.features.dashboard.connectedvehicle.remotetab.presentation.RemoteTabScreen
import com.melneren.oneapp.features.dashboard.dashboard.presentation.OADashboardActivity
import com.melneren.oneapp.features.fuelwidget.presentation.FuelWidgetScreen
import com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.presentation.VehicleHealthScreen
import com.melneren.oneapp.features.vehiclehealth.vehiclehealthlist.presentation.VehicleHealthViewModel
import com.melneren.oneapp.features.vehiclestatus.presentation.VehicleStatusScreen
import com.melneren.oneapp.features.vehiclestatus.presentation.VehicleStatusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConnectedVehicleScreen(
    navHostController: NavHostController,
) {
    // Scoped to the hosting activity, so PrimaryVehicle's lookup with the same owner returns this
    // same instance. The cast throws if the context is not an OADashboardActivity.
    val connectedVehicleViewModel = hiltViewModel<ConnectedVehicleViewModel>(LocalContext.current as OADashboardActivity)
    val tabs = connectedVehicleViewModel.tabs.collectAsState().value
    // A null tab list gives zero pages, so the pager has nothing to show until tabs arrive.
    val pageCount = tabs?.size ?: 0
    val pagerState = rememberPagerState(pageCount = { pageCount })
    val pagerScope = rememberCoroutineScope()
    val mDashboardViewModel =
        (LocalContext.current as OADashboardActivity).dashboardViewModel
    val isSecondaryVehicle = connectedVehicleViewModel.secondaryVehicleState.collectAsState().value
    val isFullScreenLoading = mDashboardViewModel.fullScreenLoading.collectAsState().value
    val shouldTabSwitch = connectedVehicleViewModel.tabSwitchPending.collectAsState().value
    val bottomSheetController = LocalBottomSheetController.current
    val setAsGone = connectedVehicleViewModel.tabSwitchRequested.collectAsState().value
    val isLoading = mDashboardViewModel.refreshing.collectAsState()
    val context = LocalContext.current

    // The hide is launched in the given scope, so this returns at once, and a sheet that is
    // already hidden is left alone.
    fun hideSheetIfVisible(scope: CoroutineScope, sheetState: MutableState<ModalBottomSheetState>) {
        scope.launch {
            if (sheetState.value.isVisible) {
                sheetState.value.hide()
            }
        }
    }

    fun hideHealthBottomSheet(bottomSheet: BottomSheetController, scope: CoroutineScope) {
        hideSheetIfVisible(scope, bottomSheet.healthSheetState)
    }

    fun hideStatusBottomSheet(bottomSheet: BottomSheetController, scope: CoroutineScope) {
        hideSheetIfVisible(scope, bottomSheet.statusSheetState)
    }

    // Report every page the pager settles on to the view model
    LaunchedEffect(pagerState) {
        // snapshotFlow emits whenever currentPage changes, whether from a swipe or an animated
        // scroll, and distinctUntilChanged drops repeats, so each settled page is reported once.
        snapshotFlow { pagerState.currentPage }
            .distinctUntilChanged()
            .collect { page ->
                connectedVehicleViewModel.changeTab(page)
            }
    }
    // The collector runs in pagerScope, which lives as long as this composable. Each emission of
    // the selected vehicle snaps back to page 0 with no animation.
    LaunchedEffect(Unit) {
        pagerScope.launch {
            connectedVehicleViewModel.vehicleStore.selectedVehicleState.collect {
                pagerState.scrollToPage(0)
            }
        }
    }
    // Runs on first composition and on every change of the flag, whichever way it goes. That
    // includes the change to false that this effect makes itself, which animates to page 0 a
    // second time.
    LaunchedEffect(shouldTabSwitch) {
        pagerState.animateScrollToPage(0)
        connectedVehicleViewModel.setTabSwitchPending(false)
    }
    // Only a change to true acts. It triggers one dashboard refresh and then writes false back
    // into refreshingFlow.
    LaunchedEffect(isLoading.value) {
        if (isLoading.value) {
            mDashboardViewModel.refresh()
            mDashboardViewModel.refreshingFlow.value = false
        }
    }

    // collectLatest cancels an unfinished handler when a new value arrives. The sheet hides are
    // launched into pagerScope, so they outlive that cancellation. Both sheets are closed before
    // the request is cleared and the sheet is marked visible.
    LaunchedEffect(Unit) {
        connectedVehicleViewModel.sheetVisibility.collectLatest {
            if (it) {
                hideHealthBottomSheet(bottomSheetController, pagerScope)
                hideStatusBottomSheet(bottomSheetController, pagerScope)
                connectedVehicleViewModel.setTabSwitchRequested(false)
                connectedVehicleViewModel.setSheetVisible(true)
            }
        }
    }
    LaunchedEffect(Unit) {
        // Every refresh request from the connected-vehicle view model becomes a dashboard refresh.
        connectedVehicleViewModel.refreshRequest.collectLatest {
            mDashboardViewModel.refresh()
        }
    }

    // The effect runs each time setAsGone turns true and this block enters composition. It
    // launches into pagerScope so the scroll to page 1 finishes even if setAsGone turns false
    // first.
    if (setAsGone) {
        LaunchedEffect(Unit) {
            pagerScope.launch {
                connectedVehicleViewModel.changeTab(1)
                pagerState.animateScrollToPage(1)
            }
        }
    }

    // Back press returns to the first tab before leaving the screen
    BackHandler(pagerState.currentPage != 0) {
        pagerScope.launch {
            // The page is checked again because it may have changed between the press and the
            // coroutine starting.
            if (pagerState.currentPage != 0) {
                pagerState.animateScrollToPage(0)
            }
        }
    }
    if (isFullScreenLoading) {
        // Drawn alongside the content, not in place of it.
        Loading(true)
    }
    if (isSecondaryVehicle) {
        // The pager state stays remembered here while no pager is shown. A later switch back to a
        // primary vehicle reuses it.
        SecondaryVehicle()
    } else {
        PrimaryVehicle(
            pagerState,
            navHostController,
        )
    }
}

/**
 * Builds the primary-vehicle layout. The status and connected-vehicle view models are
 * activity-scoped, while the health view model belongs to the current LocalViewModelStoreOwner,
 * and a missing owner throws. Pull-to-refresh shows the dashboard's pullRefreshing flag, and a
 * pull refreshes both the dashboard and the vehicle status.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PrimaryVehicle(
    pagerState: PagerState,
    mNavHostController: NavHostController
) {
    val viewModel = hiltViewModel<VehicleStatusViewModel>(LocalContext.current as OADashboardActivity)
    val healthViewModel: VehicleHealthViewModel = hiltViewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
    val loading = healthViewModel.loading.collectAsState()
    val notify = viewModel.statusTabNotify.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val vm = hiltViewModel<ConnectedVehicleViewModel>(LocalContext.current as OADashboardActivity)
    val tabs = vm.tabs.collectAsState().value
    val mDashboardViewModel =
        (LocalContext.current as OADashboardActivity).dashboardViewModel
    val pullRefreshing by mDashboardViewModel.pullRefreshing.collectAsState()
    val pullRefreshState = rememberPullRefreshState(refreshing = pullRefreshing, onRefresh = {
        mDashboardViewModel.refreshDashboard()
        viewModel.refreshStatus()
    })
    Column(
        modifier = Modifier
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FuelWidgetScreen(mNavHostController)
        // While tabs are null only the fuel widget is shown.
        tabs?.let {
            // Tab Bar
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .padding(8.dp),
                backgroundColor = AppTheme.colors.background,
                indicator = {},
                divider = {},
                tabs = {
                    it.forEachIndexed { index, tab ->
                        Tab(
                            accessibilityId = tab.accessibilityID,
                            content = stringResource(tab.text),
                            selected = pagerState.currentPage == index,
                            isNotification = when (tab.type) {
                                "HEALTH" -> loading.value
                                "STATUS" -> notify.value
                                else -> false
                            },
                            onTabSelected = {
                                coroutineScope.launch {
                                    // The view model learns of the tap before the animation
                                    // starts. The page collector in ConnectedVehicleScreen reports
                                    // the same index again once the pager reaches it.
                                    vm.changeTab(index)
                                    pagerState.animateScrollToPage(index)
                                }
                            }
                        )
                    }
                }
            )
            // weight(1f) gives the pager all the column height left under the fuel widget and tab
            // row. The negative zIndex draws this box beneath those siblings, and clipToBounds
            // stops pager content from drawing outside it.
            Box(
                Modifier
                    .weight(1f)
                    .zIndex(-1f)
                    .pullRefresh(pullRefreshState)
                    .accessibilityId("dashboard_refresh")
                    .clipToBounds()
            ) {
                TabScreen(
                    it,
                    pagerState,
                    viewModel,
                    healthViewModel
                )
                // Declared after TabScreen so the indicator draws over the pager content.
                PullRefreshIndicator(
                    pullRefreshing,
                    pullRefreshState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

@Composable
private fun SecondaryVehicle() {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(AppTheme.colors.background)
            .shadow(
                15.dp,
                ambientColor = Color(0x12000000),
                spotColor = Color(0x12000000)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RemoteTabScreen()
    }
}

/**
 * Maps each pager page to a screen by its tab's type. A null or empty list renders nothing, and an
 * unknown type gives a blank page.
 */
@Composable
private fun TabScreen(
    tabs: List<DashboardTab>?,
    pagerState: PagerState,
    viewModel: VehicleStatusViewModel,
    healthViewModel: VehicleHealthViewModel
) {
    if (!tabs.isNullOrEmpty()) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page ->
            when (tabs[page].type) {
                "REMOTE" -> {
                    RemoteTabScreen()
                }
                "STATUS" -> {
                    VehicleStatusScreen(viewModel)
                }
                "HEALTH" -> {
                    VehicleHealthScreen(healthViewModel, LocalBottomSheetController.current)
                }
                else -> {
                }
            }
        }
    }
}
