package com.melneren.oneapp.features.chargeassist.view.screens

/** The manual-schedule card's switch: whether it can be used, its state, what a change does. */
data class ManualScheduleCardParamsForCAToggle(
    val isEnabled: Boolean,
    val isChecked: Boolean,
    val onToggle: (Boolean) -> Unit,
    val isCaEnabled: Boolean,
)
