/*
 * Renders the odometer bottom-sheet screen for an appointment event and wires in two callbacks
 * built from the stored scope, navigation controller and sheet controller.
 */
package com.melneren.oneapp.features.dealerservice.presentation.appointmentodometerpage

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.melneren.oneapp.features.core.util.BottomSheetController

import kotlinx.coroutines.CoroutineScope

internal class OdometerBottomSheetContent(
    private val event: AppointmentOdometerEvent,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val bottomSheet: BottomSheetController,
) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(sheetState: ModalBottomSheetState) {
        // Close leaves the screen and then hides the sheet, while hide only collapses it; both
        // launch their suspending work, so the screen can call them from ordinary click handlers.
        DealerServiceAppointmentOdometerBottomStateScreen(
            onClose = SheetCloseAction(
                scope,
                navController,
                bottomSheet,
            ),
            onHide = SheetHideLauncher(scope, bottomSheet),
            event = event,
        )
    }
}
