/*
 * Packages the dashboard's top bar, bottom bar and navigation content with the remote bottom sheet
 * state and nav controller, then draws them all through AdvanceRemoteBottomSheet when the instance
 * is invoked as a composable. If the same sheet state is also given to HandleBackNavigationAction,
 * a back press collapses this sheet before any navigation happens.
 */
package com.melneren.oneapp.features.dashboard.dashboard.presentation

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melneren.oneapp.features.dashboard.dashboard.presentation.helper.AdvanceRemoteBottomSheet

class AdvanceRemoteSlot(
    private val shouldEnableRemote: Boolean,
    private val bottomBar: @Composable () -> Unit,
    private val topAppBar: @Composable () -> Unit,
    private val navContent: @Composable () -> Unit,
    private val advanceRemoteBottomSheetState: BottomSheetScaffoldState,
    private val navHostController: NavHostController
) {
    @Composable
    operator fun invoke() {
        AdvanceRemoteBottomSheet(
            shouldEnableRemote,
            bottomBar = bottomBar,
            topAppBar = topAppBar,
            navContent = navContent,
            advanceRemoteBottomSheetState = advanceRemoteBottomSheetState,
            navHostController = navHostController
        )
    }
}
