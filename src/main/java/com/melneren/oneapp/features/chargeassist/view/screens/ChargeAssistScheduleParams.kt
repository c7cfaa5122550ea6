package com.melneren.oneapp.features.chargeassist.view.screens

import androidx.compose.material.ModalBottomSheetState
import com.melneren.oneapp.features.chargeschedule.presentation.ChargeScheduleUiState

/**
 * The charge-assist card of the schedule screen: whether its switch can be used and is on, what a
 * change does, the turning-off sheet, and the screen's charge-assist state.
 */
class ChargeAssistToggleCardParams(
    val isChargeAssistToggleEnabled: Boolean,
    val isChargeAssistToggleChecked: Boolean,
    val onToggleChangedForCAOnlyAlt: () -> Unit,
    val isDomNotificationSwitchChecked: Boolean,
    val bottomSheetState: ModalBottomSheetState,
    val isZipFromEligibilityScreenValid: Boolean?,
    val isChargeAssistOn: Boolean,
    val isPluggedIn: Boolean?,
)

/** The eco-charging card's switch while charge assist is offered; [onRevert] sets it back when saving failed. */
class EcoChargeCardParamsForCAToggle(
    val isEnabled: Boolean,
    val isChecked: Boolean,
    val onToggle: (Boolean) -> Unit,
    val isCaEnabled: Boolean,
    val onRevert: (() -> Unit)? = null,
)

/** What the charge-assist schedule layout shares: its turning-off sheet and the schedule screen's state. */
class CaEnabledLayoutDependencies(val sheetState: ModalBottomSheetState, val uiState: ChargeScheduleUiState)
