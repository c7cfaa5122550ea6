/*
 * Handles each Boolean result of a ZIP eligibility check, but only while checkPending is set. A
 * true result opens the bottom sheet in a new coroutine, so emit does not wait on the sheet. A
 * false result shows a toast and navigates to the charge station search for searchZip. Either way,
 * checkPending is then cleared, so later emissions are ignored until a caller sets it again.
 */
package com.melneren.oneapp.features.chargeassist.view.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import com.melneren.oneapp.features.chargeassist.navigation.routes.ChargeAssistScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ZipEligibilityCollector(
    private val scope: CoroutineScope,
    private val context: Context,
    private val navController: NavController,
    private val searchZip: MutableState<String>,
    private val checkPending: MutableState<Boolean>,
    private val sheetState: ModalBottomSheetState,
    private val keyboardController: SoftwareKeyboardController?,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Only react to results of a check that is still pending.
        if (checkPending.value) {
            if (value) {
                // ZIP not eligible: show the bottom sheet.
                scope.launch { ShowSheetEffect(sheetState, keyboardController).invoke() }
            } else if (!value) {
                Toast.makeText(context, "ZIP is Eligible", Toast.LENGTH_LONG).show()
                // The ZIP becomes a trailing path segment: "12345" is added after a slash to the
                // route's string form.
                navController.navigate("${ChargeAssistScreen.FindAChargeStation()}/${searchZip.value}")
            }
            checkPending.value = false
        }
    }
}
