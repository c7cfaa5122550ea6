/*
 * Turns the suspending navigate-up-then-hide step into a plain no-argument callback, so
 * non-suspending code can trigger it.
 */
package com.melneren.oneapp.features.dealerservice.presentation.appointmentodometerpage

import androidx.navigation.NavHostController

import com.melneren.oneapp.features.core.util.BottomSheetController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SheetCloseAction(
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val bottomSheet: BottomSheetController,
) : () -> Unit {
    override fun invoke() {
        // Each call starts a separate coroutine and returns at once, before navigation or the hide
        // animation has finished.
        scope.launch {
            SheetNavigateUpAndHide(navController, bottomSheet).invoke()
        }
    }
}
