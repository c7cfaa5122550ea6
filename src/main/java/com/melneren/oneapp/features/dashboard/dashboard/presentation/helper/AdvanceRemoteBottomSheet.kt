package com.melneren.oneapp.features.dashboard.dashboard.presentation.helper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * The dashboard's frame around the advanced remote's sheet: the top bar, the content over the
 * bottom bar, and the sheet, which can be dragged only while the remote is enabled.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AdvanceRemoteBottomSheet(
    shouldEnableRemote: Boolean,
    bottomBar: @Composable () -> Unit,
    topAppBar: @Composable () -> Unit,
    navContent: @Composable () -> Unit,
    advanceRemoteBottomSheetState: BottomSheetScaffoldState,
    navHostController: NavHostController,
) {
    BottomSheetScaffold(
        sheetContent = {},
        scaffoldState = advanceRemoteBottomSheetState,
        topBar = topAppBar,
        sheetPeekHeight = 0.dp,
        sheetGesturesEnabled = shouldEnableRemote,
    ) {
        Column(Modifier.padding(it).fillMaxSize()) {
            Box(Modifier.weight(1f)) { navContent() }
            bottomBar()
        }
    }
}
