/*
 * Holds which digital key bottom sheet is shown and whether it is visible, as two StateFlows that
 * the UI collects. Both flows change only through openSheet and onSheetCollapsed.
 */
package com.melneren.oneapp.features.dashboard.connectedvehicle.dk.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melneren.oneapp.features.dashboard.connectedvehicle.dk.application.DigitalKeySheet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class BottomSheetViewModel: ViewModel() {

    private val _sheetState = MutableStateFlow<DigitalKeySheet?>(null)
    val sheetStateFlow: StateFlow<DigitalKeySheet?> = _sheetState

    private val _sheetVisible = MutableStateFlow(value = false)
    val sheetVisibleFlow: StateFlow<Boolean> = _sheetVisible

    /**
     * Visibility drops to false before the sheet is cleared. Starting from null and false, a sheet
     * is therefore set whenever visibility reads true.
     */
    fun onSheetCollapsed() {
        viewModelScope.launch {
            _sheetVisible.value = false
            _sheetState.value = null
        }
    }
    /**
     * The sheet is set before visibility turns true, so any collector that sees true already finds
     * a sheet.
     */
    fun openSheet(state: DigitalKeySheet) {
        viewModelScope.launch {
            _sheetState.value = state
            _sheetVisible.value = true
        }
    }
}
