/*
 * Shows the announcement list inside a caller-owned modal bottom sheet, with a second, locally
 * held sheet nested in it for one announcement's details. The payloads go to
 * AnnouncementListViewModel, whose tabWidgets flow supplies the TabWidget list; until it emits a
 * non-null list, no tabs are drawn. A tapped message flows up through
 * AnnouncementsScrollableTabContent, which adds that tab's VehicleInfo, and AnnouncementListScreen
 * then stores both in remembered state and shows the detail sheet that reads them. The tab row and
 * the pager share one PagerState, so tapping a tab and swiping stay in step.
 */
package com.melneren.oneapp.features.announcementcenter.announcementlist.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.melneren.oneapp.features.accountnotification.dataaccess.remotemodel.AnnouncementMessageResponse
import com.melneren.oneapp.features.accountnotification.dataaccess.remotemodel.AnnouncementPayloadResponse
import com.melneren.oneapp.features.announcementcenter.announcementdetail.presentation.AnnouncementDetailScreen
import com.melneren.oneapp.features.announcementcenter.widgets.CommonAnnouncementsComposable
import com.melneren.oneapp.features.core.composable.TabItem
import com.melneren.oneapp.features.core.theme.AppTheme
import com.melneren.oneapp.model.vehicle.VehicleInfo
import resources.AppStrings
import widgets.TabWidget
import kotlinx.coroutines.launch

/**
 * The Composable For the Announcements Main Screen Layout.
 *
 * @param announcementPayloads The list of Announcements Payload Response.
 */
@OptIn(ExperimentalMaterialApi::class)
@ExperimentalPagerApi
@Composable
fun AnnouncementListScreen(
    bottomSheetState: ModalBottomSheetState,
    announcementPayloads: List<AnnouncementPayloadResponse>,
    modifier: Modifier = Modifier,
    viewModel: AnnouncementListViewModel = hiltViewModel()
) {

    // Showing and hiding a sheet are suspend calls, so the click and back callbacks launch them in
    // this scope, which is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Kept separate from the caller's bottomSheetState; with skipHalfExpanded set, show() goes
    // straight from hidden to fully expanded.
    val announcementDetailSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )

    // Vehicle information and Message Response for populating data in Announcement Detail Screen.
    var vehicleInfo by remember { mutableStateOf<VehicleInfo?>(null) }
    // Both values start null and are only set together by a message tap, so the detail sheet gets
    // nulls until the first tap and keeps the last tapped item after it is hidden.
    var messageResponse by remember { mutableStateOf<AnnouncementMessageResponse?>(null) }

    // Null until the view model publishes tabs; the let in annListView skips the whole tab content
    // while it is null.
    val tabWidgetsState: List<TabWidget>? by viewModel.tabWidgets
        .collectAsState()

    // Hands the announcement payloads to the view model on every composition.
    viewModel.buildTabWidgets(announcementPayloads)

    // Clicking on Back button to close the Announcements List.
    BackHandler(bottomSheetState.isVisible) {
        // The handler is only enabled while the outer sheet is visible, so once it is hidden, back
        // presses are no longer intercepted here.
        coroutineScope.launch { bottomSheetState.hide() }
    }

    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // The list is this sheet layout's content, so the detail sheet opens over the list inside
        // the same outer sheet.
        ModalBottomSheetLayout(sheetContent = {
            Box(Modifier.defaultMinSize(minHeight = 1.dp), contentAlignment = Alignment.TopStart) {
                // Reads the remembered vehicleInfo and messageResponse, so it recomposes with the
                // new item whenever another message is tapped.
                AnnouncementDetailScreen(
                    annSheetState = announcementDetailSheetState,
                    annItemInfo = vehicleInfo,
                    annItem = messageResponse
                )
            }
        }, sheetState = announcementDetailSheetState, content = {
            CommonAnnouncementsComposable(title = stringResource(AppStrings.announcements),
                onCloseClickCallback = {
                    coroutineScope.launch { if (bottomSheetState.isVisible) bottomSheetState.hide() }
                },
                annListView = {
                    // Displaying the Individual Tabs.
                    tabWidgetsState?.let {
                        AnnouncementsScrollableTabContent(tabList = it) { vehicle, announcementMessageResponse ->
                            vehicleInfo = vehicle
                            // Both values are set before the show is launched, so the sheet
                            // already holds the tapped item when it appears.
                            messageResponse = announcementMessageResponse

                            coroutineScope.launch {
                                // The visibility check leaves an already open sheet as it is; its
                                // content still switches to the new item through the state set
                                // above.
                                if (!announcementDetailSheetState.isVisible) announcementDetailSheetState.show()
                            }
                        }
                    }
                })
        })
    }
}

/**
 * The Composable For the Announcements Scrollable tabs.
 *
 * @param tabList The list of tabs to display in the ScrollableTabRow
 * @param modifier The Modifier object to apply to the layout.
 * @param onShowDetailBottomSheet Callback to show individual Announcement content
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun AnnouncementsScrollableTabContent(
    tabList: List<TabWidget>,
    modifier: Modifier = Modifier,
    onShowDetailBottomSheet: (VehicleInfo, AnnouncementMessageResponse) -> Unit
) {
    // Starts on the first tab; the tab row reads currentPage from this state for its selection and
    // the pager scrolls it.
    val pagerState = rememberPagerState(initialPage = 0)
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {

        /*
         * The predefined ScrollableTabRow for loading up the available tabs.
         */
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.padding(vertical = 8.dp),
            backgroundColor = AppTheme.colors.appBackground,
            indicator = {},
            divider = {}
        ) {
            // One TabItem per TabWidget, marked selected when its index equals the pager's current
            // page; an empty list leaves both the row and the pager empty.
            tabList.forEachIndexed { index, title ->
                TabItem(title.label, title.subLabel, isSelected = pagerState.currentPage == index) {
                    // Only the pager is scrolled here; the tab highlight follows because it is
                    // derived from currentPage.
                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                }
            }
        }

        /*
        * The predefined Pager for loading up the tabs content and switching between the tabs on swipe/fling.
        */
        HorizontalPager(
            modifier = Modifier.fillMaxWidth(), count = tabList.size, state = pagerState
        ) {
            AnnouncementListViewPagerLayout(
                tabList[pagerState.currentPage]
            ) {
                // Takes the vehicle info from tabList at pagerState.currentPage and passes it with
                // the tapped message up to AnnouncementListScreen.
                onShowDetailBottomSheet(tabList[pagerState.currentPage].vehicleInfo, it)
            }
        }
    }
}
